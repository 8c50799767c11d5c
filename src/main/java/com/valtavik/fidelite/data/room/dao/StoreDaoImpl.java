/*
 * Stores and reads StoreEntity rows in the `store` table of a Room database. Each write takes a
 * database transaction on the calling thread: single and bulk upserts, three delete variants and a
 * favorite reset. Each read returns a lazy RxJava Maybe or Single that runs its query only when
 * subscribed. Three shared converters turn the hours, filters and catalogues lists into column
 * strings and back. The 21-column layout must stay the same in the insert binding, in all three
 * row readers and in the StoreEntity constructor call.
 */
package com.valtavik.fidelite.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavik.fidelite.data.model.response.Catalogue;
import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.data.model.response.Hour;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Any change to the `store` columns must be made in four places: the insert SQL, bind, and the
 * row-reading blocks of findBySapCode, getAll and getFavoriteStore.
 */
public final class StoreDaoImpl implements StoreDao {
  /**
   * Every query, shared statement and transaction below runs against this one database handle.
   */
  private final RoomDatabase database;
  
  /**
   * Uses INSERT OR REPLACE, so a row that clashes on a primary or unique key replaces the old row
   * instead of failing the insert.
   */
  private final EntityInsertionAdapter<StoreEntity> insertionAdapter;
  
  /**
   * One converter instance serves both the bind step and all three readers, so a list written as a
   * string is read back through the paired method of the same object.
   */
  private final HourConverter hourConverter = new HourConverter();
  
  private final FilterConverter filterConverter = new FilterConverter();
  
  private final CatalogueConverter catalogueConverter = new CatalogueConverter();
  
  /**
   * Each SharedSQLiteStatement keeps a compiled statement for reuse; callers must pair every
   * acquire with a release, which the methods below do in finally blocks.
   */
  private final SharedSQLiteStatement deleteByIdStatement;
  
  private final SharedSQLiteStatement deleteAllStatement;
  
  private final SharedSQLiteStatement deleteFavoritesStatement;
  
  private final SharedSQLiteStatement clearFavoritesStatement;
  
  /**
   * Only creates the statement holders; each SQL string is supplied through createQuery when its
   * holder is first used.
   */
  public StoreDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 21, and the indexes passed to
        // bind must follow it exactly.
        return "INSERT OR REPLACE INTO `store`(`type`,`title`,`street`,`sapCode`,`codeGeode`,`postcode`,`picture`,`phone`,`lon`,`lat`,`id`,`city`,`hours`,`filters`,`catalogue`,`catalogue_v3`,`is_scan_express_only`,`isFavorite`,`catalogues`,`mainCatalogueId`,`isScanExpressAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      
      // Fills the 21 placeholders from one entity, and insertionAdapter runs this for each row it
      // writes.
      @Override
      public void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        // Each nullable String is bound as NULL when its getter returns null, because bindString
        // does not accept a null value.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getSapCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSapCode());
        }
        if (value.getCodeGeode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodeGeode());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostcode());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        // Longitude and latitude are primitive doubles, so they need no null check and are always
        // bound.
        stmt.bindDouble(9, value.getLon());
        stmt.bindDouble(10, value.getLat());
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        // The hours list is stored as one string made by hourConverter, and a null result is
        // written as SQL NULL.
        final String _tmp = hourConverter.fromHours(value.getHours());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // Filters are stored the same way through filterConverter in column 14.
        final String _tmp_1 = filterConverter.fromFilters(value.getFilters());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // Column 15 `catalogue` holds a plain string, separate from the converted list written to
        // `catalogues` at position 19.
        if (value.getCatalogue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCatalogue());
        }
        if (value.getCatalogV3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCatalogV3());
        }
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        final int _tmp_2 = value.isScanExpressOnly() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        // The getCatalogs list goes to the `catalogues` column, and toCatalogues turns that column
        // back into a list when rows are read.
        final String _tmp_4 = catalogueConverter.fromCatalogues(value.getCatalogs());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        if (value.getMainCatalogId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMainCatalogId());
        }
        // Nullable flag stored as 1/0, or NULL when unknown
        final Integer _tmp_5 = value.getIsScanExpressAvailable() == null ? null : (value.getIsScanExpressAvailable() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
      }
    };
    // Has one placeholder, which remove fills with the id before each run.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store WHERE id=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store";
        return _query;
      }
    };
    // Deletes the favorite rows themselves, while clearFavoritesStatement keeps those rows and
    // only resets their flag.
    this.deleteFavoritesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from store WHERE isFavorite = 1";
        return _query;
      }
    };
    this.clearFavoritesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so `Store` here is the same table as `store` in the
        // other statements.
        final String _query = "UPDATE Store SET isFavorite = 0 WHERE isFavorite = 1";
        return _query;
      }
    };
  }
  
  @Override
  public Maybe<StoreEntity> findBySapCode(String sapCode) {
    // SQLite column names ignore case, so `sapcode` matches the `sapCode` column.
    final String _sql = "SELECT * from store WHERE sapcode = ?";
    // The argument is bound now, when findBySapCode is called, so every subscription to the
    // returned Maybe reruns the query with this same sap code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sapCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sapCode);
    }
    // The callable runs on each subscription, on the subscriber's thread or scheduler; if it
    // returns null the Maybe completes empty instead of signalling an error.
    return Maybe.fromCallable(new Callable<StoreEntity>() {
      @Override
      public StoreEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Column positions are looked up by name once per run, before any row is read, so the
          // table's column order does not matter; a missing column throws and fails the Maybe.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfSapCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sapCode");
          final int _cursorIndexOfCodeGeode = CursorUtil.getColumnIndexOrThrow(_cursor, "codeGeode");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfCatalogue = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogue");
          final int _cursorIndexOfCatalogV3 = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogue_v3");
          final int _cursorIndexOfIsScanExpressOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scan_express_only");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogues");
          final int _cursorIndexOfMainCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCatalogueId");
          final int _cursorIndexOfIsScanExpressAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanExpressAvailable");
          final StoreEntity _result;
          // Only the first row is read: if several stores share a sap code, the later rows are
          // ignored, and with no row the result is null and the Maybe is empty.
          if(_cursor.moveToFirst()) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpSapCode;
            _tmpSapCode = _cursor.getString(_cursorIndexOfSapCode);
            final String _tmpCodeGeode;
            _tmpCodeGeode = _cursor.getString(_cursorIndexOfCodeGeode);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmp;
            // The raw column string goes to the converter as it is, including null when the column
            // is NULL.
            _tmp = _cursor.getString(_cursorIndexOfHours);
            final List<Hour> _tmpHours;
            _tmpHours = hourConverter.toHours(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
            final List<Filter> _tmpFilters;
            _tmpFilters = filterConverter.toFilters(_tmp_1);
            final String _tmpCatalogue;
            _tmpCatalogue = _cursor.getString(_cursorIndexOfCatalogue);
            final String _tmpCatalogV3;
            _tmpCatalogV3 = _cursor.getString(_cursorIndexOfCatalogV3);
            final boolean _tmpIsScanExpressOnly;
            final int _tmp_2;
            // Stored 1/0 flags become booleans by testing for non-zero; for example 1 gives true
            // and 0 gives false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsScanExpressOnly);
            _tmpIsScanExpressOnly = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCatalogs);
            final List<Catalogue> _tmpCatalogs;
            _tmpCatalogs = catalogueConverter.toCatalogues(_tmp_4);
            final String _tmpMainCatalogId;
            _tmpMainCatalogId = _cursor.getString(_cursorIndexOfMainCatalogId);
            final Boolean _tmpIsScanExpressAvailable;
            final Integer _tmp_5;
            // NULL is checked before getInt so that an unknown value stays null and is not read as
            // 0, which would mean false.
            if (_cursor.isNull(_cursorIndexOfIsScanExpressAvailable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsScanExpressAvailable);
            }
            _tmpIsScanExpressAvailable = _tmp_5 == null ? null : _tmp_5 != 0;
            // The arguments must follow the StoreEntity constructor's parameter order, which here
            // matches the insert column order.
            _result = new StoreEntity(_tmpType,_tmpTitle,_tmpStreet,_tmpSapCode,_tmpCodeGeode,_tmpPostcode,_tmpPicture,_tmpPhone,_tmpLon,_tmpLat,_tmpId,_tmpCity,_tmpHours,_tmpFilters,_tmpCatalogue,_tmpCatalogV3,_tmpIsScanExpressOnly,_tmpIsFavorite,_tmpCatalogs,_tmpMainCatalogId,_tmpIsScanExpressAvailable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or a column lookup throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this callable is garbage-collected, not after
      // each run, so repeated subscriptions can reuse the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  
  /**
   * Keeps every store row and only resets the favorite flag on the rows that had it set.
   */
  @Override
  public void clearFavorites() {
    // Room's guard that rejects this blocking call when it is made inside a suspending
    // transaction.
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to its holder even when the update fails.
    final SupportSQLiteStatement _stmt = this.clearFavoritesStatement.acquire();
    this.database.beginTransaction();
    try {
      // The affected-row count is discarded, so running this when no store is a favorite is not an
      // error.
      _stmt.executeUpdateDelete();
      // This is reached only if the update did not throw; otherwise endTransaction rolls the
      // change back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.clearFavoritesStatement.release(_stmt);
    }
  }
  
  /**
   * Upserts one store inside its own transaction, which joins an outer transaction when called
   * inside runInTransaction.
   */
  @Override
  public void insert(StoreEntity store) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(store);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
  
  @Override
  public void insertAll(List<StoreEntity> stores) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row rolls back every row
      // of the call; an empty list writes nothing and still commits.
      this.insertionAdapter.insert(stores);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
  
  /**
   * Emits every stored row as a list, which is empty and not an error when the table has no rows.
   */
  @Override
  public Single<List<StoreEntity>> getAll() {
    final String _sql = "SELECT * from store";
    // Has no bound arguments; as in findBySapCode, the same query object is rerun on each
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StoreEntity>>() {
      @Override
      public List<StoreEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfSapCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sapCode");
          final int _cursorIndexOfCodeGeode = CursorUtil.getColumnIndexOrThrow(_cursor, "codeGeode");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfCatalogue = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogue");
          final int _cursorIndexOfCatalogV3 = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogue_v3");
          final int _cursorIndexOfIsScanExpressOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scan_express_only");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogues");
          final int _cursorIndexOfMainCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCatalogueId");
          final int _cursorIndexOfIsScanExpressAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanExpressAvailable");
          // The list is sized to the row count up front; because the query has no ORDER BY, the
          // row order is whatever SQLite returns.
          final List<StoreEntity> _result = new ArrayList<StoreEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false at the end.
          while(_cursor.moveToNext()) {
            final StoreEntity _item;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpSapCode;
            _tmpSapCode = _cursor.getString(_cursorIndexOfSapCode);
            final String _tmpCodeGeode;
            _tmpCodeGeode = _cursor.getString(_cursorIndexOfCodeGeode);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHours);
            final List<Hour> _tmpHours;
            _tmpHours = hourConverter.toHours(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
            final List<Filter> _tmpFilters;
            _tmpFilters = filterConverter.toFilters(_tmp_1);
            final String _tmpCatalogue;
            _tmpCatalogue = _cursor.getString(_cursorIndexOfCatalogue);
            final String _tmpCatalogV3;
            _tmpCatalogV3 = _cursor.getString(_cursorIndexOfCatalogV3);
            final boolean _tmpIsScanExpressOnly;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsScanExpressOnly);
            _tmpIsScanExpressOnly = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCatalogs);
            final List<Catalogue> _tmpCatalogs;
            _tmpCatalogs = catalogueConverter.toCatalogues(_tmp_4);
            final String _tmpMainCatalogId;
            _tmpMainCatalogId = _cursor.getString(_cursorIndexOfMainCatalogId);
            final Boolean _tmpIsScanExpressAvailable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsScanExpressAvailable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsScanExpressAvailable);
            }
            _tmpIsScanExpressAvailable = _tmp_5 == null ? null : _tmp_5 != 0;
            // Each row is built with the same column-to-argument mapping as the single-row
            // readers.
            _item = new StoreEntity(_tmpType,_tmpTitle,_tmpStreet,_tmpSapCode,_tmpCodeGeode,_tmpPostcode,_tmpPicture,_tmpPhone,_tmpLon,_tmpLat,_tmpId,_tmpCity,_tmpHours,_tmpFilters,_tmpCatalogue,_tmpCatalogV3,_tmpIsScanExpressOnly,_tmpIsFavorite,_tmpCatalogs,_tmpMainCatalogId,_tmpIsScanExpressAvailable);
            _result.add(_item);
          }
          // The returned list is new on each run, so callers can change it without affecting later
          // emissions.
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
   * Removes every row, favorites included, in one transaction.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }
  
  /**
   * Deletes every row whose flag is 1, so afterwards getFavoriteStore completes empty.
   */
  @Override
  public void deleteFavorites() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteFavoritesStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteFavoritesStatement.release(_stmt);
    }
  }
  
  @Override
  public Maybe<StoreEntity> getFavoriteStore() {
    // Nothing in this query limits the match to one row; if several rows have the flag set, only
    // the first one the cursor returns is used.
    final String _sql = "SELECT * from store WHERE isFavorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<StoreEntity>() {
      @Override
      public StoreEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfSapCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sapCode");
          final int _cursorIndexOfCodeGeode = CursorUtil.getColumnIndexOrThrow(_cursor, "codeGeode");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfCatalogue = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogue");
          final int _cursorIndexOfCatalogV3 = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogue_v3");
          final int _cursorIndexOfIsScanExpressOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scan_express_only");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogues");
          final int _cursorIndexOfMainCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCatalogueId");
          final int _cursorIndexOfIsScanExpressAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanExpressAvailable");
          final StoreEntity _result;
          // No favorite row leads to a null result, and the Maybe then completes empty.
          if(_cursor.moveToFirst()) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpSapCode;
            _tmpSapCode = _cursor.getString(_cursorIndexOfSapCode);
            final String _tmpCodeGeode;
            _tmpCodeGeode = _cursor.getString(_cursorIndexOfCodeGeode);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHours);
            final List<Hour> _tmpHours;
            _tmpHours = hourConverter.toHours(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
            final List<Filter> _tmpFilters;
            _tmpFilters = filterConverter.toFilters(_tmp_1);
            final String _tmpCatalogue;
            _tmpCatalogue = _cursor.getString(_cursorIndexOfCatalogue);
            final String _tmpCatalogV3;
            _tmpCatalogV3 = _cursor.getString(_cursorIndexOfCatalogV3);
            final boolean _tmpIsScanExpressOnly;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsScanExpressOnly);
            _tmpIsScanExpressOnly = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCatalogs);
            final List<Catalogue> _tmpCatalogs;
            _tmpCatalogs = catalogueConverter.toCatalogues(_tmp_4);
            final String _tmpMainCatalogId;
            _tmpMainCatalogId = _cursor.getString(_cursorIndexOfMainCatalogId);
            final Boolean _tmpIsScanExpressAvailable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsScanExpressAvailable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsScanExpressAvailable);
            }
            // As in the other readers, a NULL column stays null instead of becoming false.
            _tmpIsScanExpressAvailable = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new StoreEntity(_tmpType,_tmpTitle,_tmpStreet,_tmpSapCode,_tmpCodeGeode,_tmpPostcode,_tmpPicture,_tmpPhone,_tmpLon,_tmpLat,_tmpId,_tmpCity,_tmpHours,_tmpFilters,_tmpCatalogue,_tmpCatalogV3,_tmpIsScanExpressOnly,_tmpIsFavorite,_tmpCatalogs,_tmpMainCatalogId,_tmpIsScanExpressAvailable);
          } else {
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
   * Deletes the row with the given id and does nothing when no row matches.
   */
  @Override
  public void remove(String id) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `id=NULL` is never true in SQL, so a null argument deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The id is bound before the transaction begins, and the statement is released only after the
    // transaction ends.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Begins a transaction, runs body, marks it successful and ends it; DAO writes called inside
   * body join it, so for example deleteAll followed by insertAll commits together or not at all,
   * and an exception from body rolls everything back and is rethrown.
   */
  @Override
  public void runInTransaction(Runnable body) {
    this.database.runInTransaction(body);
  }
}
