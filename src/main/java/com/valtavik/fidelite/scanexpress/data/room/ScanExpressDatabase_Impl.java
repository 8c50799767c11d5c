/*
 * Builds the open helper that creates, opens and checks the four scan express tables, and hands
 * out one lazily created DAO per table. createOpenHelper wires a RoomOpenHelper delegate to the
 * SQLite open helper factory from the configuration. Room then calls createAllTables on a new
 * file, validateMigration after a migration, and onOpen on every open, which stores the database
 * and starts the invalidation tracker. Each DAO field is volatile and filled under the instance
 * lock on first use, so all callers share one DAO of each kind. clearAllTables empties every table
 * in a single transaction and then compacts the file.
 */
package com.valtavik.fidelite.scanexpress.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valtavik.fidelite.scanexpress.data.room.dao.ArticleOfflineDaoImpl;
import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoDaoImpl;
import com.valtavik.fidelite.scanexpress.data.room.dao.EanQuantityDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleDaoImpl;
import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of ScanExpressDatabase over four tables: scanExpressArticle (the valued
 * carts), scanExpressArticleOffline (lines scanned but not yet valued), clientInfo and
 * transactionId. Written in the style of Database_Impl; the columns are those that the DAO
 * implementations read and write. The table names in createAllTables, dropAllTables,
 * clearAllTables and the invalidation tracker must stay in step with each other.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanExpressDatabase_Impl extends ScanExpressDatabase {
  // The four DAO fields start null and are each set once by the double-checked accessors at the
  // end of the class; volatile makes a DAO built under the lock visible to threads that then read
  // it without the lock.
  private volatile ScanExpressArticleDao _scanExpressArticleDao;

  private volatile EanQuantityDao _eanQuantityDao;

  private volatile TransactionIdDao _transactionIdDao;

  private volatile ClientInfoDao _clientInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash written in createAllTables must equal the one passed
    // to RoomOpenHelper below; change both together with the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // idtrs is the key, so there is at most one stored cart per transaction id. total, ticket
        // and promotion are TEXT although the cart model holds an object and two lists there, so
        // they are kept as text. storeId is NOT NULL, so every stored cart carries a store.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scanExpressArticle` (`idtrs` TEXT NOT NULL, `idcli` TEXT NOT NULL, `total` TEXT, `ticket` TEXT, `promotion` TEXT, `storeId` INTEGER NOT NULL, PRIMARY KEY(`idtrs`))");
        // Keyed by ean, so there is at most one row per EAN, and a second row with the same EAN
        // conflicts with the first. price is REAL NOT NULL, so a line without a known price still
        // needs a number, and the three flags are stored as NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scanExpressArticleOffline` (`ean` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `name` TEXT, `price` REAL NOT NULL, `strikeThrough` REAL, `totalPriceDiscount` REAL, `vindemiaPrices` TEXT, `isSelected` INTEGER NOT NULL, `isJustSynced` INTEGER NOT NULL, `justSyncAfterBeingUnSynced` INTEGER NOT NULL, `futurDiscount` REAL, PRIMARY KEY(`ean`))");
        // One row per idcli, and every other column may be null, including the INTEGER algoctrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clientInfo` (`ac` TEXT, `op` TEXT, `algoctrl` INTEGER, `bons` TEXT, `compteurs` TEXT, `head` TEXT, `idcli` TEXT NOT NULL, `messages` TEXT, `offres` TEXT, PRIMARY KEY(`idcli`))");
        // A table whose only column is its key, so each transaction id can appear once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactionId` (`idtrs` TEXT NOT NULL, PRIMARY KEY(`idtrs`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On open, Room compares the hash in this row of room_master_table with the one given to
        // RoomOpenHelper to tell whether the file has the schema this code expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a6b3cc820275db0a0d293479f554073')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four scan express tables; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `scanExpressArticle`");
        _db.execSQL("DROP TABLE IF EXISTS `scanExpressArticleOffline`");
        _db.execSQL("DROP TABLE IF EXISTS `clientInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `transactionId`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the builder's
        // callbacks run, so those callbacks already find both in place.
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

      // Compares each table's actual schema with the expected one after a migration; the first
      // mismatch throws with both definitions in the message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The last argument of TableInfo.Column is the column's position in the primary key, or 0
        // when it is not part of the key. Here only idtrs has 1, and the third argument, true,
        // matches the NOT NULL of idtrs, idcli and storeId in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsScanExpressArticle = new HashMap<String, TableInfo.Column>(6);
        _columnsScanExpressArticle.put("idtrs", new TableInfo.Column("idtrs", "TEXT", true, 1));
        _columnsScanExpressArticle.put("idcli", new TableInfo.Column("idcli", "TEXT", true, 0));
        _columnsScanExpressArticle.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsScanExpressArticle.put("ticket", new TableInfo.Column("ticket", "TEXT", false, 0));
        _columnsScanExpressArticle.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0));
        _columnsScanExpressArticle.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        checkTable(_db, "scanExpressArticle", _columnsScanExpressArticle);
        // The eleven expected columns repeat createAllTables; a column changed there but not here
        // makes checkTable throw after a migration.
        final HashMap<String, TableInfo.Column> _columnsScanExpressArticleOffline = new HashMap<String, TableInfo.Column>(11);
        _columnsScanExpressArticleOffline.put("ean", new TableInfo.Column("ean", "TEXT", true, 1));
        _columnsScanExpressArticleOffline.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0));
        _columnsScanExpressArticleOffline.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsScanExpressArticleOffline.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsScanExpressArticleOffline.put("strikeThrough", new TableInfo.Column("strikeThrough", "REAL", false, 0));
        _columnsScanExpressArticleOffline.put("totalPriceDiscount", new TableInfo.Column("totalPriceDiscount", "REAL", false, 0));
        _columnsScanExpressArticleOffline.put("vindemiaPrices", new TableInfo.Column("vindemiaPrices", "TEXT", false, 0));
        _columnsScanExpressArticleOffline.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsScanExpressArticleOffline.put("isJustSynced", new TableInfo.Column("isJustSynced", "INTEGER", true, 0));
        _columnsScanExpressArticleOffline.put("justSyncAfterBeingUnSynced", new TableInfo.Column("justSyncAfterBeingUnSynced", "INTEGER", true, 0));
        _columnsScanExpressArticleOffline.put("futurDiscount", new TableInfo.Column("futurDiscount", "REAL", false, 0));
        checkTable(_db, "scanExpressArticleOffline", _columnsScanExpressArticleOffline);
        final HashMap<String, TableInfo.Column> _columnsClientInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsClientInfo.put("ac", new TableInfo.Column("ac", "TEXT", false, 0));
        _columnsClientInfo.put("op", new TableInfo.Column("op", "TEXT", false, 0));
        _columnsClientInfo.put("algoctrl", new TableInfo.Column("algoctrl", "INTEGER", false, 0));
        _columnsClientInfo.put("bons", new TableInfo.Column("bons", "TEXT", false, 0));
        _columnsClientInfo.put("compteurs", new TableInfo.Column("compteurs", "TEXT", false, 0));
        _columnsClientInfo.put("head", new TableInfo.Column("head", "TEXT", false, 0));
        _columnsClientInfo.put("idcli", new TableInfo.Column("idcli", "TEXT", true, 1));
        _columnsClientInfo.put("messages", new TableInfo.Column("messages", "TEXT", false, 0));
        _columnsClientInfo.put("offres", new TableInfo.Column("offres", "TEXT", false, 0));
        checkTable(_db, "clientInfo", _columnsClientInfo);
        final HashMap<String, TableInfo.Column> _columnsTransactionId = new HashMap<String, TableInfo.Column>(1);
        _columnsTransactionId.put("idtrs", new TableInfo.Column("idtrs", "TEXT", true, 1));
        checkTable(_db, "transactionId", _columnsTransactionId);
      }
    }, "2a6b3cc820275db0a0d293479f554073", "2a6b3cc820275db0a0d293479f554073");
    // The file name comes from the Room configuration, so the name given on the database builder
    // decides which file this helper opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the Room builder creates the helper that runs the callback above when
    // the database is opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // None of the tables has foreign keys or indices.
  private static void checkTable(SupportSQLiteDatabase _db, String tableName, HashMap<String, TableInfo.Column> columns) {
    // The expected table is built with empty foreign-key and index sets, so the table on disk must
    // have none either for equals to hold.
    final TableInfo _info = new TableInfo(tableName, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    // Reads the table as SQLite reports it on disk, which is what the expected definition is
    // compared against.
    final TableInfo _existing = TableInfo.read(_db, tableName);
    if (!_info.equals(_existing)) {
      throw new IllegalStateException("Migration didn't properly handle " + tableName + ".\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
    }
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and none of the tables is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scanExpressArticle`");
      _db.execSQL("DELETE FROM `scanExpressArticleOffline`");
      _db.execSQL("DELETE FROM `clientInfo`");
      _db.execSQL("DELETE FROM `transactionId`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete fails, so the transaction is always closed, either committed or
      // rolled back.
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file before VACUUM; the cursor is
      // closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within a transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of queries are notified only for writes to the tables named here, so a table added
    // to the schema also needs its name in this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scanExpressArticle","scanExpressArticleOffline","clientInfo","transactionId");
  }

  @Override
  public ScanExpressArticleDao articleDao() {
    // Fast path without the lock once the DAO exists. The second null check under the lock keeps
    // two threads that both saw null from building two DAOs.
    if (_scanExpressArticleDao != null) {
      return _scanExpressArticleDao;
    } else {
      synchronized(this) {
        if(_scanExpressArticleDao == null) {
          _scanExpressArticleDao = new ScanExpressArticleDaoImpl(this);
        }
        return _scanExpressArticleDao;
      }
    }
  }

  @Override
  public EanQuantityDao articleOfflineDao() {
    // Same double-checked creation as articleDao; the EanQuantityDao interface is served by
    // ArticleOfflineDaoImpl.
    if (_eanQuantityDao != null) {
      return _eanQuantityDao;
    } else {
      synchronized(this) {
        if(_eanQuantityDao == null) {
          _eanQuantityDao = new ArticleOfflineDaoImpl(this);
        }
        return _eanQuantityDao;
      }
    }
  }

  @Override
  public TransactionIdDao transactionIdDao() {
    if (_transactionIdDao != null) {
      return _transactionIdDao;
    } else {
      synchronized(this) {
        if(_transactionIdDao == null) {
          _transactionIdDao = new TransactionIdDaoImpl(this);
        }
        return _transactionIdDao;
      }
    }
  }

  @Override
  public ClientInfoDao clientInfoDao() {
    if (_clientInfoDao != null) {
      return _clientInfoDao;
    } else {
      synchronized(this) {
        if(_clientInfoDao == null) {
          _clientInfoDao = new ClientInfoDaoImpl(this);
        }
        return _clientInfoDao;
      }
    }
  }
}
