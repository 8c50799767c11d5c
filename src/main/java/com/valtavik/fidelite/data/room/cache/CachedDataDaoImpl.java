package com.valtavik.fidelite.data.room.cache;

import android.database.Cursor;

import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.o;

import b.p.a.f_2;

import h.e0.c_2;

import java.util.concurrent.Callable;

public final class CachedDataDaoImpl implements CachedDataDao {
    private final k_2 __db;

    private final d_2 __insertionAdapterOfCachedDataEntity;

    public CachedDataDaoImpl(k_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedDataEntity = new d_2<CachedDataEntity>(__db) {
            @Override
            public String c() {
                // OR REPLACE makes an insert that hits a uniqueness constraint overwrite the
                // existing row instead of failing.
                return "INSERT OR REPLACE INTO `cached_data`(`id`,`timestamp`,`data`) VALUES (?,?,?)";
            }

            @Override
            public void a(f_2 stmt, CachedDataEntity value) {
                // Null fields bind SQL NULL; positions 1 to 3 must follow the column list in the
                // INSERT above.
                if (value.getId() == null) {
                    stmt.e(1);
                } else {
                    stmt.a(1, value.getId());
                }
                stmt.c(2, value.getTimestamp());
                if (value.getData() == null) {
                    stmt.e(3);
                } else {
                    stmt.a(3, value.getData());
                }
            }
        };
        new o(__db) {
            @Override
            public String c() {
                return "DELETE FROM cached_data";
            }
        };
    }


    @Override
    public void insert(CachedDataEntity cachedData) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfCachedDataEntity.a(cachedData);
            this.__db.m();
        } finally {
            this.__db.f();
        }
    }


    @Override
    public Object findById(final String id, c_2<? super CachedDataEntity> $completion) {
        final n _statement = n.b("SELECT * FROM cached_data WHERE cached_data.id=?", 1);
        // A null id binds NULL, and id=NULL never matches in SQL, so the lookup then gives null.
        if (id == null) {
            _statement.e(1);
        } else {
            _statement.a(1, id);
        }
        return androidx.room.a_2.a(this.__db, false, new Callable<CachedDataEntity>() {
            @Override
            public CachedDataEntity call() throws Exception {
                final Cursor _cursor = androidx.room.s.b_2.a(__db, _statement, false);
                try {
                    // Columns are found by name, so their order in SELECT * does not matter.
                    final int _cursorIndexOfId = androidx.room.s.a_2.a(_cursor, "id");
                    final int _cursorIndexOfTimestamp = androidx.room.s.a_2.a(_cursor, "timestamp");
                    final int _cursorIndexOfData = androidx.room.s.a_2.a(_cursor, "data");
                    final CachedDataEntity _result;
                    // Only the first matching row is read; with no match the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final String _tmpData;
                        _tmpData = _cursor.getString(_cursorIndexOfData);
                        _result = new CachedDataEntity(_tmpId, _tmpTimestamp, _tmpData);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.b();
                }
            }
        }, $completion);
    }
}
