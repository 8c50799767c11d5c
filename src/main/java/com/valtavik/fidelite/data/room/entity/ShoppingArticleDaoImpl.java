/*
 * Implements ShoppingArticleDao over the shopping_articles table using Room's low-level helpers.
 * The constructor builds one insertion adapter and three reusable delete statements, all on the
 * same RoomDatabase. Each write method checks it is off the main thread, runs inside its own
 * transaction, and hands back any borrowed statement afterwards. Read methods bind their query up
 * front but only touch the database when the returned Maybe or Single is subscribed, mapping each
 * cursor row column by column into a ShoppingListArticleEntity. Booleans travel as 0/1 integers,
 * and the discount fields are stored in the couponId and couponType columns.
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

public final class ShoppingArticleDaoImpl implements ShoppingArticleDao {
  /**
   * Every statement, query and transaction in this class runs against this database, including
   * those built by the anonymous adapters below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; the field is declared raw and is parameterised
   * only by the anonymous subclass assigned in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShoppingListArticleEntity;

  /**
   * Compiled once and reused across calls; each acquire must be matched by a release, which
   * deleteById does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reused by deleteNonSuggested; it takes no arguments, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonSuggested;

  /**
   * Reused by deleteAll with no arguments; it empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingArticleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that conflicts on a key constraint of the table overwrites the
    // stored row instead of failing the batch.
    this.__insertionAdapterOfShoppingListArticleEntity = new EntityInsertionAdapter<ShoppingListArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes binding positions 1 to 12 as used by bind below, so adding a
        // column means changing this list and bind together. The column name order is
        // backtick-quoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `shopping_articles`(`id`,`catalogUrl`,`catalogEndDate`,`article`,`strikethrough`,`couponId`,`couponType`,`order`,`category`,`quantity`,`suggested`,`categoryIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListArticleEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCatalogUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatalogUrl());
        }
        if (value.getCatalogEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatalogEndDate());
        }
        if (value.getArticle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticle());
        }
        final int _tmp;
        // SQLite has no boolean type, so strikethrough is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.isStrikethrough() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The discount fields go to positions 6 and 7, the couponId and couponType columns, which
        // are the same names the readers look up.
        if (value.getDiscountId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscountId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscountType());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrder());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuantity());
        }
        final int _tmp_1;
        // Stored as 1 or 0. The suggested=0 filters in getNonSuggestedArticles and
        // deleteNonSuggested compare against this value.
        _tmp_1 = value.isSuggested() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getCategoryIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryIdentifier());
        }
      }
    };
    // Deletes the rows whose id equals the bound argument; deleteById fills the ? again on every
    // call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_articles WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonSuggested = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows stored with suggested 0; rows holding 1, or any other nonzero value,
        // survive.
        final String _query = "DELETE FROM shopping_articles WHERE suggested=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of shopping_articles is removed.
        final String _query = "DELETE FROM shopping_articles";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one unit of work, replacing rows that conflict on a key.
   */
  @Override
  public void insertAll(List<ShoppingListArticleEntity> categories) {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    // The whole list goes into one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty list commits with
    // no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListArticleEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when the transaction was marked successful, so it must run in
      // finally even when the insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Emits only articles not marked as suggested, read lazily on subscription.
   */
  @Override
  public Maybe<List<ShoppingListArticleEntity>> getNonSuggestedArticles() {
    // Uses the same condition that deleteNonSuggested deletes by.
    final String _sql = "SELECT * from shopping_articles WHERE suggested=0";
    // Takes a query object from Room's shared pool with zero arguments. It is returned to the pool
    // in finalize below rather than after the query runs, so it stays usable for repeated
    // subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs here: the callable queries the database each time the Maybe is subscribed, on
    // whichever thread subscribes. A list is always returned, so when no row matches the Maybe
    // emits an empty list rather than completing without a value.
    return Maybe.fromCallable(new Callable<List<ShoppingListArticleEntity>>() {
      @Override
      public List<ShoppingListArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved once per query, before any row is read; a missing column
          // throws at this point.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCatalogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogUrl");
          final int _cursorIndexOfCatalogEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogEndDate");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
          final int _cursorIndexOfStrikethrough = CursorUtil.getColumnIndexOrThrow(_cursor, "strikethrough");
          // The entity's discountId is read from the couponId column, which is where the adapter
          // writes it.
          final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested");
          final int _cursorIndexOfCategoryIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIdentifier");
          // Sized to the row count so the list does not grow while it is filled.
          final List<ShoppingListArticleEntity> _result = new ArrayList<ShoppingListArticleEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, and an empty
          // result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final ShoppingListArticleEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCatalogUrl;
            _tmpCatalogUrl = _cursor.getString(_cursorIndexOfCatalogUrl);
            final String _tmpCatalogEndDate;
            _tmpCatalogEndDate = _cursor.getString(_cursorIndexOfCatalogEndDate);
            final String _tmpArticle;
            _tmpArticle = _cursor.getString(_cursorIndexOfArticle);
            final boolean _tmpStrikethrough;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStrikethrough);
            // Any nonzero value reads as true: stored 1 or 2 gives strikethrough true, and 0 gives
            // false.
            _tmpStrikethrough = _tmp != 0;
            final String _tmpDiscountId;
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
            final String _tmpDiscountType;
            _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
            final String _tmpOrder;
            _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final boolean _tmpSuggested;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSuggested);
            _tmpSuggested = _tmp_1 != 0;
            final String _tmpCategoryIdentifier;
            _tmpCategoryIdentifier = _cursor.getString(_cursorIndexOfCategoryIdentifier);
            // The constructor rejects a null id or article, so a row with NULL in either column
            // makes the whole call fail instead of returning a partial list.
            _item = new ShoppingListArticleEntity(_tmpId,_tmpCatalogUrl,_tmpCatalogEndDate,_tmpArticle,_tmpStrikethrough,_tmpDiscountId,_tmpDiscountType,_tmpOrder,_tmpCategory,_tmpQuantity,_tmpSuggested,_tmpCategoryIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, because every
        // subscription reuses the same statement.
        _statement.release();
      }
    });
  }

  /**
   * Looks up a single article by id, yielding nothing when no row matches.
   */
  @Override
  public Maybe<ShoppingListArticleEntity> getById(String id) {
    // The comparison uses =, so a null id binds NULL and matches no row.
    final String _sql = "SELECT * from shopping_articles WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, here on the caller's thread, before any subscription.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Returning null from the callable makes the Maybe complete without a value, which is how a
    // missing id is reported to subscribers.
    return Maybe.fromCallable(new Callable<ShoppingListArticleEntity>() {
      @Override
      public ShoppingListArticleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCatalogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogUrl");
          final int _cursorIndexOfCatalogEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogEndDate");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
          final int _cursorIndexOfStrikethrough = CursorUtil.getColumnIndexOrThrow(_cursor, "strikethrough");
          final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested");
          final int _cursorIndexOfCategoryIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIdentifier");
          final ShoppingListArticleEntity _result;
          // Only the first matching row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCatalogUrl;
            _tmpCatalogUrl = _cursor.getString(_cursorIndexOfCatalogUrl);
            final String _tmpCatalogEndDate;
            _tmpCatalogEndDate = _cursor.getString(_cursorIndexOfCatalogEndDate);
            final String _tmpArticle;
            _tmpArticle = _cursor.getString(_cursorIndexOfArticle);
            final boolean _tmpStrikethrough;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStrikethrough);
            _tmpStrikethrough = _tmp != 0;
            final String _tmpDiscountId;
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
            final String _tmpDiscountType;
            _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
            final String _tmpOrder;
            _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final boolean _tmpSuggested;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSuggested);
            _tmpSuggested = _tmp_1 != 0;
            final String _tmpCategoryIdentifier;
            _tmpCategoryIdentifier = _cursor.getString(_cursorIndexOfCategoryIdentifier);
            _result = new ShoppingListArticleEntity(_tmpId,_tmpCatalogUrl,_tmpCatalogEndDate,_tmpArticle,_tmpStrikethrough,_tmpDiscountId,_tmpDiscountType,_tmpOrder,_tmpCategory,_tmpQuantity,_tmpSuggested,_tmpCategoryIdentifier);
          } else {
            // This null turns into an empty Maybe, not an error.
            _result = null;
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
   * Removes the article rows with the given id inside their own transaction.
   */
  @Override
  public void deleteById(String id) {
    __db.assertNotMainThread();
    // Borrows the shared compiled DELETE. It is re-bound on every call, so an id from an earlier
    // call is never reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and id=NULL is never true in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      // Deleting an id that is absent affects zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and in finally, so the statement is available to the
      // next call even after a failure.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Deletes every non-suggested article, leaving suggested ones in place.
   */
  @Override
  public void deleteNonSuggested() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonSuggested.acquire();
    __db.beginTransaction();
    try {
      // Removes every row stored with suggested 0 in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonSuggested.release(_stmt);
    }
  }

  /**
   * Emits every article, suggested or not, on each subscription.
   */
  @Override
  public Single<List<ShoppingListArticleEntity>> getAllArticles() {
    // With no filter and no ORDER BY, rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * from shopping_articles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Single always emits a list, empty when the table has no rows; a failure such as a row
    // with a NULL id arrives as onError instead.
    return Single.fromCallable(new Callable<List<ShoppingListArticleEntity>>() {
      @Override
      public List<ShoppingListArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCatalogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogUrl");
          final int _cursorIndexOfCatalogEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogEndDate");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
          final int _cursorIndexOfStrikethrough = CursorUtil.getColumnIndexOrThrow(_cursor, "strikethrough");
          final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested");
          final int _cursorIndexOfCategoryIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIdentifier");
          final List<ShoppingListArticleEntity> _result = new ArrayList<ShoppingListArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShoppingListArticleEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCatalogUrl;
            _tmpCatalogUrl = _cursor.getString(_cursorIndexOfCatalogUrl);
            final String _tmpCatalogEndDate;
            _tmpCatalogEndDate = _cursor.getString(_cursorIndexOfCatalogEndDate);
            final String _tmpArticle;
            _tmpArticle = _cursor.getString(_cursorIndexOfArticle);
            final boolean _tmpStrikethrough;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStrikethrough);
            _tmpStrikethrough = _tmp != 0;
            final String _tmpDiscountId;
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
            final String _tmpDiscountType;
            _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
            final String _tmpOrder;
            _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final boolean _tmpSuggested;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSuggested);
            _tmpSuggested = _tmp_1 != 0;
            final String _tmpCategoryIdentifier;
            _tmpCategoryIdentifier = _cursor.getString(_cursorIndexOfCategoryIdentifier);
            _item = new ShoppingListArticleEntity(_tmpId,_tmpCatalogUrl,_tmpCatalogEndDate,_tmpArticle,_tmpStrikethrough,_tmpDiscountId,_tmpDiscountType,_tmpOrder,_tmpCategory,_tmpQuantity,_tmpSuggested,_tmpCategoryIdentifier);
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
   * Clears shopping_articles inside its own transaction.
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
      // Returned to the shared statement in finally, as in the other delete methods.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
