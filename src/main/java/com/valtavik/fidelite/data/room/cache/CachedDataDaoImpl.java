/*
 * Stores cache entries with Room in the cached_data table, as rows of id, timestamp and data.
 * Writes go through an insertion adapter inside a transaction, and reads fetch one row by id
 * through a coroutine call. Both paths share the one RoomDatabase, and the adapter maps the
 * entity's getters to the three insert parameters in column order.
 */
package com.valtavik.fidelite.data.room.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class CachedDataDaoImpl implements CachedDataDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCachedDataEntity;

    public CachedDataDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedDataEntity = new EntityInsertionAdapter<CachedDataEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with a unique constraint replaces
                // the old row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `cached_data`(`id`,`timestamp`,`data`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedDataEntity value) {
                // Parameter positions 1 to 3 follow the column list above; null strings bind as
                // SQL NULL, while the timestamp is a primitive and always binds as a number.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getTimestamp());
                if (value.getData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getData());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cached_data";
            }
        };
    }


    @Override
    public void insert(CachedDataEntity cachedData) {
        // Room throws here when called from inside a suspending transaction; the write then runs
        // in its own transaction, which commits only if setTransactionSuccessful is reached.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCachedDataEntity.insert(cachedData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


    @Override
    public Object findById(final String id, Continuation<? super CachedDataEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cached_data WHERE cached_data.id=?", 1);
        // A null id binds NULL, and since "id=NULL" is never true in SQL, that lookup finds no row
        // and yields null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The query runs through Room's coroutine support, where false means it is not wrapped in
        // a transaction; the entity or null reaches the caller through $completion.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new Callable<CachedDataEntity>() {
            @Override
            public CachedDataEntity call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final CachedDataEntity _result;
                    // Only the first matching row is read; an empty cursor gives a null result.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final String _tmpData;
                        _tmpData = _cursor.getString(_cursorIndexOfData);
                        // A NULL id or data column fails the entity's null checks here, so the
                        // lookup fails instead of returning a partial row.
                        _result = new CachedDataEntity(_tmpId, _tmpTimestamp, _tmpData);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the acquired query is released in every outcome,
                    // including when a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
