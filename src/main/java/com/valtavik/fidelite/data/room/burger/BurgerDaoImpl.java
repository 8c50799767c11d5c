/*
 * Stores and reads the burgers table for BurgerDao. The constructor prepares three reusable
 * statements, an insert-or-replace adapter and two deletes. The write methods borrow these and
 * return them around a transaction on the calling thread. The two reads bind their query when
 * called but run it only on subscription, each mapping rows through readBurger into BurgerEntity
 * objects.
 */
package com.valtavik.fidelite.data.room.burger;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BurgerDao over the `burgers` table, in the pattern of the other DAOs:
 * lazy Rx reads, and blocking transactional writes that refuse the main thread.
 */
public final class BurgerDaoImpl implements BurgerDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; OR REPLACE means a row clashing on a unique key replaces the stored one
   * instead of failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBurgerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRef;

  public BurgerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBurgerEntity = new EntityInsertionAdapter<BurgerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `burgers`(`ref`,`thumbnail`,`price`,`description`,`title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BurgerEntity value) {
        // Bind indexes 1 to 5 follow the column order in the INSERT above; a null property is
        // bound as SQL NULL instead of a value.
        if (value.getRef() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRef());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThumbnail());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          // Stored as a double but read back in readBurger with getFloat, so prices keep only
          // float precision.
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
    // Compiled once and shared; each delete acquires it and releases it in its finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM burgers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM burgers WHERE ref=?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<BurgerEntity>> getBurgers() {
    final String _sql = "SELECT * FROM burgers";
    // The query is acquired and bound now but run on each subscription. It is released only in the
    // Callable's finalize, so subscribing again to the same Single reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<BurgerEntity>>() {
      @Override
      public List<BurgerEntity> call() throws Exception {
        // The cursor is closed in finally, also when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<BurgerEntity> _result = new ArrayList<BurgerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readBurger(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<BurgerEntity> getBurger(String ref) {
    final String _sql = "SELECT * FROM burgers WHERE ref = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ref binds NULL, and ref = NULL is never true in SQL, so the Maybe completes empty.
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ref);
    }
    return Maybe.fromCallable(new Callable<BurgerEntity>() {
      @Override
      public BurgerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // No row gives null, and the Maybe completes without a value.
          return _cursor.moveToFirst() ? readBurger(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(List<BurgerEntity> orders) {
    // Room's check throws IllegalStateException on the main thread unless the database allows
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Every row goes in under one transaction. If one insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back; an empty list commits nothing.
      __insertionAdapterOfBurgerEntity.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement returns to its pool even when the
      // delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByRef(String ref) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRef.acquire();
    // As in getBurger, a null ref matches no row and deletes nothing.
    if (ref == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, ref);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRef.release(_stmt);
    }
  }

  private static BurgerEntity readBurger(Cursor _cursor) {
    // Columns are found by name, so the column order of SELECT * does not matter; a missing column
    // makes getColumnIndexOrThrow throw IllegalArgumentException.
    final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    // The isNull check keeps a NULL price as null, where getFloat alone could give 0.0; a stored
    // 4.5 comes back as 4.5f.
    final Float _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getFloat(_cursorIndexOfPrice);
    return new BurgerEntity(_cursor.getString(_cursorIndexOfRef), _cursor.getString(_cursorIndexOfThumbnail), _tmpPrice,
        _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfTitle));
  }
}
