/*
 * Defines a separate Room database that holds only the store table, with its own schema version
 * and identity hash. The open helper's callback creates the table on a fresh file and checks its
 * columns after migrations. On each open it stores the connection and starts the invalidation
 * tracker before registered callbacks run. storeDao builds one DAO on first use, and
 * clearAllTables empties the table and compacts the file.
 */
package com.valtavik.fidelite.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valtavik.fidelite.data.room.dao.StoreDao;
import com.valtavik.fidelite.data.room.dao.StoreDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The store table here has the same columns and key as the store table in Database_Impl, but it
 * lives in a different file with its own version history.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDatabase_Impl extends StoreDatabase {
  // Volatile so the unlocked read in storeDao sees a DAO built under the lock by another thread.
  private volatile StoreDao _storeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4. The first hash passed at the end of this call must equal the one written
    // to room_master_table in createAllTables, or Room rejects the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `street` TEXT NOT NULL, `sapCode` TEXT, `codeGeode` TEXT, `postcode` TEXT NOT NULL, `picture` TEXT, `phone` TEXT NOT NULL, `lon` REAL NOT NULL, `lat` REAL NOT NULL, `id` TEXT NOT NULL, `city` TEXT NOT NULL, `hours` TEXT, `filters` TEXT, `catalogue` TEXT, `catalogue_v3` TEXT, `is_scan_express_only` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `catalogues` TEXT, `mainCatalogueId` TEXT, `isScanExpressAvailable` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ccd68c76a2698dcb82e634ecac55f157')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only store is dropped. room_master_table stays, and its hash is overwritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `store`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker started before the callbacks run, so their
        // onOpen can query right away.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the 21 expected columns with the table read from the file, and throws with both
      // descriptions on any difference. id is the only column with key position 1.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(21);
        _columnsStore.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsStore.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsStore.put("street", new TableInfo.Column("street", "TEXT", true, 0));
        _columnsStore.put("sapCode", new TableInfo.Column("sapCode", "TEXT", false, 0));
        _columnsStore.put("codeGeode", new TableInfo.Column("codeGeode", "TEXT", false, 0));
        _columnsStore.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0));
        _columnsStore.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsStore.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsStore.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsStore.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsStore.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsStore.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsStore.put("hours", new TableInfo.Column("hours", "TEXT", false, 0));
        _columnsStore.put("filters", new TableInfo.Column("filters", "TEXT", false, 0));
        _columnsStore.put("catalogue", new TableInfo.Column("catalogue", "TEXT", false, 0));
        _columnsStore.put("catalogue_v3", new TableInfo.Column("catalogue_v3", "TEXT", false, 0));
        _columnsStore.put("is_scan_express_only", new TableInfo.Column("is_scan_express_only", "INTEGER", true, 0));
        _columnsStore.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
        _columnsStore.put("catalogues", new TableInfo.Column("catalogues", "TEXT", false, 0));
        _columnsStore.put("mainCatalogueId", new TableInfo.Column("mainCatalogueId", "TEXT", false, 0));
        _columnsStore.put("isScanExpressAvailable", new TableInfo.Column("isScanExpressAvailable", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "store");
        if (!_infoStore.equals(_existingStore)) {
          throw new IllegalStateException("Migration didn't properly handle store(com.valtavik.fidelite.data.room.store.StoreEntity).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
      }
    }, "ccd68c76a2698dcb82e634ecac55f157", "d0087036406ae4da3212f1f12c7e6cbe");
    // A null configuration name gives an in-memory database. The file opens only on the first
    // database access.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The delete runs in a transaction that rolls back if it throws. This throws on the main
    // thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `store`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a caller's transaction is still open, because SQLite rejects it
      // inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Only store is tracked, with no shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "store");
  }

  // Double-checked locking returns the same StoreDao to every caller, even when the first calls
  // race.
  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDaoImpl(this);
        }
        return _storeDao;
      }
    }
  }
}
