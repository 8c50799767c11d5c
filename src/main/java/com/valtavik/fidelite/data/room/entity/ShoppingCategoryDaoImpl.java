/*
 * Maps ShoppingListCategoryEntity objects to and from the shopping_category table, using
 * identifier for lookups and deletes. The constructor prepares a bulk INSERT OR REPLACE adapter
 * and two reusable DELETE statements on the given RoomDatabase. Writes check they are off the main
 * thread and run in a transaction that rolls back on failure. Reads bind their argument at once
 * but query only when the returned Maybe or Single is subscribed. Unlike the articles table, order
 * is held as an integer here.
 */
package com.valtavik.fidelite.data.room.entity;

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

public final class ShoppingCategoryDaoImpl implements ShoppingCategoryDao {
  private final RoomDatabase __db;

  /**
   * Despite its name, this adapter inserts ShoppingListCategoryEntity rows; insertAll is its only
   * user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStoreEntity;

  /**
   * Reused by deleteByIdentifier; it is re-bound and released on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdentifier;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<ShoppingListCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in the order bind fills them; a row that conflicts on a key constraint
        // replaces the stored one.
        return "INSERT OR REPLACE INTO `shopping_category`(`identifier`,`name`,`iconUrl`,`order`,`hexColor`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListCategoryEntity value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconUrl());
        }
        // order comes from a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(4, value.getOrder());
        if (value.getHexColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHexColor());
        }
      }
    };
    this.__preparedStmtOfDeleteByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteByIdentifier fills the ? with the identifier on every call.
        final String _query = "DELETE FROM shopping_category WHERE identifier=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_category";
        return _query;
      }
    };
  }

  /**
   * Finds one category by identifier, or yields nothing.
   */
  @Override
  public Maybe<ShoppingListCategoryEntity> getByIdentifier(String identifier) {
    // A null identifier binds NULL, which = never matches, so the Maybe then completes empty.
    final String _sql = "SELECT * from shopping_category WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // The database is read on each subscription; the pooled query is released only in finalize, so
    // it stays bound for later subscriptions.
    return Maybe.fromCallable(new Callable<ShoppingListCategoryEntity>() {
      @Override
      public ShoppingListCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
          final ShoppingListCategoryEntity _result;
          // Only the first row is used. With no row the callable returns null, and the Maybe
          // completes without a value.
          if(_cursor.moveToFirst()) {
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpHexColor;
            _tmpHexColor = _cursor.getString(_cursorIndexOfHexColor);
            _result = new ShoppingListCategoryEntity(_tmpIdentifier,_tmpName,_tmpIconUrl,_tmpOrder,_tmpHexColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a failure while mapping still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every stored category, read lazily on subscription.
   */
  @Override
  public Single<List<ShoppingListCategoryEntity>> getAllCategories() {
    final String _sql = "SELECT * from shopping_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a list on each subscription, empty when the table is empty; rows come in SQLite's
    // order because there is no ORDER BY.
    return Single.fromCallable(new Callable<List<ShoppingListCategoryEntity>>() {
      @Override
      public List<ShoppingListCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
          // Sized to the row count; the loop below is skipped when the cursor has no rows.
          final List<ShoppingListCategoryEntity> _result = new ArrayList<ShoppingListCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShoppingListCategoryEntity _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpHexColor;
            _tmpHexColor = _cursor.getString(_cursorIndexOfHexColor);
            _item = new ShoppingListCategoryEntity(_tmpIdentifier,_tmpName,_tmpIconUrl,_tmpOrder,_tmpHexColor);
            _result.add(_item);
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

  /**
   * Inserts or replaces all categories as one unit of work.
   */
  @Override
  public void insertAll(List<ShoppingListCategoryEntity> categories) {
    __db.assertNotMainThread();
    // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties shopping_category inside its own transaction.
   */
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByIdentifier(String identifier) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifier.acquire();
    // A null identifier binds NULL, and identifier=NULL is never true in SQL, so nothing is
    // deleted.
    if (identifier == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, identifier);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in finally, so the shared statement is available to the
      // next call even after an exception.
      __preparedStmtOfDeleteByIdentifier.release(_stmt);
    }
  }
}
