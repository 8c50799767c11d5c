/*
 * Defines the Room database over seven tables, built from one open helper whose callback owns the
 * schema. On a fresh file the callback creates every table and writes the identity hash. After
 * migrations it checks each table against the expected columns. On every open it stores the
 * connection and starts the invalidation tracker before any registered callback runs. The six DAO
 * getters each build their DAO once, on first call, and pass in this database, so all DAOs share
 * one connection pool and one tracker. clearAllTables empties every table in one transaction, then
 * compacts the file.
 */
package com.valtavik.fidelite.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valtavik.fidelite.data.room.burger.BurgerDao;
import com.valtavik.fidelite.data.room.burger.BurgerDaoImpl;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.data.room.cache.CachedDataDaoImpl;
import com.valtavik.fidelite.data.room.discount.DiscountsDao;
import com.valtavik.fidelite.data.room.discount.DiscountsDaoImpl;
import com.valtavik.fidelite.data.room.entity.ShoppingArticleDao;
import com.valtavik.fidelite.data.room.entity.ShoppingArticleDaoImpl;
import com.valtavik.fidelite.data.room.entity.ShoppingCategoryDao;
import com.valtavik.fidelite.data.room.entity.ShoppingCategoryDaoImpl;
import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingDao;
import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of Database over seven tables: cached_data, sectionmarketing, store,
 * discounts, shopping_category, shopping_articles and burgers. The table names in createAllTables,
 * dropAllTables, clearAllTables and the invalidation tracker must stay in step with each other.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Each DAO field is volatile because the getters read it without a lock first; volatile makes a
  // DAO built under the lock by one thread visible to other threads.
  private volatile CachedDataDao _cachedDataDao;

  private volatile SectionMarketingDao _sectionMarketingDao;

  private volatile DiscountsDao _discountsDao;

  private volatile ShoppingArticleDao _shoppingListArticleDao;

  // Holds the ShoppingCategoryDao that shoppingCategoryDao() hands out; it is unrelated to the
  // store table.
  private volatile ShoppingCategoryDao _storeDao_1;

  private volatile BurgerDao _burgerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 12 (11 before the burgers table; AppDatabaseDefinition's destructive
    // fallback rebuilds a version 11 file). The first hash at the end of this call must equal the
    // one written to room_master_table in createAllTables. Room compares the stored hash on open
    // and refuses a file whose hash differs, so change both together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs on a new file and again after dropAllTables. IF NOT EXISTS turns each statement into
      // a no-op for a table that is already there, so a half-built schema is completed rather than
      // failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cached_data` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sectionmarketing` (`code` TEXT NOT NULL, `categories` TEXT, `title` TEXT, PRIMARY KEY(`code`))");
        // The column list here must match the 21 entries that validateMigration puts in its store
        // map, or a migrated file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `street` TEXT NOT NULL, `sapCode` TEXT, `codeGeode` TEXT, `postcode` TEXT NOT NULL, `picture` TEXT, `phone` TEXT NOT NULL, `lon` REAL NOT NULL, `lat` REAL NOT NULL, `id` TEXT NOT NULL, `city` TEXT NOT NULL, `hours` TEXT, `filters` TEXT, `catalogue` TEXT, `catalogue_v3` TEXT, `is_scan_express_only` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `catalogues` TEXT, `mainCatalogueId` TEXT, `isScanExpressAvailable` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign id when the row leaves it out, and it never hands out
        // an id that was used before, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offers` TEXT, `loyaltyCardNumber` INTEGER NOT NULL, `externalId` TEXT NOT NULL, `nextPromos` INTEGER NOT NULL)");
        // `order` is backquoted because ORDER is an SQL keyword; without the quotes the statement
        // is a syntax error. Here the column is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_category` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `order` INTEGER NOT NULL, `hexColor` TEXT, PRIMARY KEY(`identifier`))");
        // This table also has an `order` column, but here it is TEXT. validateMigration expects
        // each of the two types for its own table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_articles` (`id` TEXT NOT NULL, `catalogUrl` TEXT, `catalogEndDate` TEXT, `article` TEXT NOT NULL, `strikethrough` INTEGER NOT NULL, `couponId` TEXT, `couponType` TEXT, `order` TEXT, `category` TEXT, `quantity` TEXT, `suggested` INTEGER NOT NULL, `categoryIdentifier` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `burgers` (`ref` TEXT NOT NULL, `thumbnail` TEXT, `price` REAL, `description` TEXT, `title` TEXT, PRIMARY KEY(`ref`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 keeps room_master_table to one row, so INSERT OR REPLACE overwrites the
        // stored hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '300f6f22046579984c19b8c4106661e1')");
      }

      // Drops only the seven entity tables. room_master_table stays, and its hash is rewritten when
      // the tables are created again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cached_data`");
        _db.execSQL("DROP TABLE IF EXISTS `sectionmarketing`");
        _db.execSQL("DROP TABLE IF EXISTS `store`");
        _db.execSQL("DROP TABLE IF EXISTS `discounts`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_category`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_articles`");
        _db.execSQL("DROP TABLE IF EXISTS `burgers`");
      }

      // Runs only when the file was just created. It forwards to each registered callback in list
      // order, and does nothing when no callbacks were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before internalInitInvalidationTracker, and both happen before the
      // callbacks. A callback's onOpen can then use the database and its tracker straight away.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step, so sync triggers left from FTS tables are gone before the
      // migrations alter tables. None of the tables here is FTS.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrating, because validateMigration does the schema checking.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. For each table in createAllTables order it builds the expected
      // TableInfo, reads the real one from the file and compares them, stopping at the first
      // mismatch with an IllegalStateException that prints both. In each Column, the last argument
      // is the column's position in the primary key: 1 for the single key column, 0 for the rest.
      // For example, cached_data's id gets 1 and timestamp gets 0.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity matches the number of columns put into the map. The foreign-key and
        // index sets stay empty because no table declares either, and a migration that adds one
        // would fail the equals check.
        final HashMap<String, TableInfo.Column> _columnsCachedData = new HashMap<String, TableInfo.Column>(3);
        _columnsCachedData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCachedData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsCachedData.put("data", new TableInfo.Column("data", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedData = new TableInfo("cached_data", _columnsCachedData, _foreignKeysCachedData, _indicesCachedData);
        // If a migration did not create the table, the TableInfo read back has no columns, so
        // equals fails and the exception's Found part shows the empty table.
        final TableInfo _existingCachedData = TableInfo.read(_db, "cached_data");
        if (!_infoCachedData.equals(_existingCachedData)) {
          throw new IllegalStateException("Migration didn't properly handle cached_data(com.valtavik.fidelite.data.room.cachegson.CachedDataEntity).\n"
                  + " Expected:\n" + _infoCachedData + "\n"
                  + " Found:\n" + _existingCachedData);
        }
        final HashMap<String, TableInfo.Column> _columnsSectionmarketing = new HashMap<String, TableInfo.Column>(3);
        _columnsSectionmarketing.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        _columnsSectionmarketing.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
        _columnsSectionmarketing.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionmarketing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionmarketing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionmarketing = new TableInfo("sectionmarketing", _columnsSectionmarketing, _foreignKeysSectionmarketing, _indicesSectionmarketing);
        final TableInfo _existingSectionmarketing = TableInfo.read(_db, "sectionmarketing");
        if (!_infoSectionmarketing.equals(_existingSectionmarketing)) {
          throw new IllegalStateException("Migration didn't properly handle sectionmarketing(com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingEntity).\n"
                  + " Expected:\n" + _infoSectionmarketing + "\n"
                  + " Found:\n" + _existingSectionmarketing);
        }
        // There are 21 entries, one per column of the store CREATE statement. lon and lat are REAL
        // and not null, and isScanExpressAvailable is the only nullable INTEGER here.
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
        final HashMap<String, TableInfo.Column> _columnsDiscounts = new HashMap<String, TableInfo.Column>(5);
        // id is INTEGER, not null and key position 1, which matches how SQLite reports an INTEGER
        // PRIMARY KEY AUTOINCREMENT column.
        _columnsDiscounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDiscounts.put("offers", new TableInfo.Column("offers", "TEXT", false, 0));
        _columnsDiscounts.put("loyaltyCardNumber", new TableInfo.Column("loyaltyCardNumber", "INTEGER", true, 0));
        _columnsDiscounts.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0));
        _columnsDiscounts.put("nextPromos", new TableInfo.Column("nextPromos", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscounts = new TableInfo("discounts", _columnsDiscounts, _foreignKeysDiscounts, _indicesDiscounts);
        final TableInfo _existingDiscounts = TableInfo.read(_db, "discounts");
        if (!_infoDiscounts.equals(_existingDiscounts)) {
          throw new IllegalStateException("Migration didn't properly handle discounts(com.valtavik.fidelite.data.room.discount.DiscountsEntity).\n"
                  + " Expected:\n" + _infoDiscounts + "\n"
                  + " Found:\n" + _existingDiscounts);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsShoppingCategory.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1));
        _columnsShoppingCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsShoppingCategory.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0));
        // INTEGER for shopping_category's `order`, while shopping_articles expects TEXT for its
        // own `order` further down.
        _columnsShoppingCategory.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsShoppingCategory.put("hexColor", new TableInfo.Column("hexColor", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingCategory = new TableInfo("shopping_category", _columnsShoppingCategory, _foreignKeysShoppingCategory, _indicesShoppingCategory);
        final TableInfo _existingShoppingCategory = TableInfo.read(_db, "shopping_category");
        if (!_infoShoppingCategory.equals(_existingShoppingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle shopping_category(com.valtavik.fidelite.data.room.shopping.ShoppingListCategoryEntity).\n"
                  + " Expected:\n" + _infoShoppingCategory + "\n"
                  + " Found:\n" + _existingShoppingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingArticles = new HashMap<String, TableInfo.Column>(12);
        _columnsShoppingArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsShoppingArticles.put("catalogUrl", new TableInfo.Column("catalogUrl", "TEXT", false, 0));
        _columnsShoppingArticles.put("catalogEndDate", new TableInfo.Column("catalogEndDate", "TEXT", false, 0));
        _columnsShoppingArticles.put("article", new TableInfo.Column("article", "TEXT", true, 0));
        _columnsShoppingArticles.put("strikethrough", new TableInfo.Column("strikethrough", "INTEGER", true, 0));
        _columnsShoppingArticles.put("couponId", new TableInfo.Column("couponId", "TEXT", false, 0));
        _columnsShoppingArticles.put("couponType", new TableInfo.Column("couponType", "TEXT", false, 0));
        _columnsShoppingArticles.put("order", new TableInfo.Column("order", "TEXT", false, 0));
        _columnsShoppingArticles.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsShoppingArticles.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsShoppingArticles.put("suggested", new TableInfo.Column("suggested", "INTEGER", true, 0));
        _columnsShoppingArticles.put("categoryIdentifier", new TableInfo.Column("categoryIdentifier", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingArticles = new TableInfo("shopping_articles", _columnsShoppingArticles, _foreignKeysShoppingArticles, _indicesShoppingArticles);
        final TableInfo _existingShoppingArticles = TableInfo.read(_db, "shopping_articles");
        if (!_infoShoppingArticles.equals(_existingShoppingArticles)) {
          throw new IllegalStateException("Migration didn't properly handle shopping_articles(com.valtavik.fidelite.data.room.shopping.ShoppingListArticleEntity).\n"
                  + " Expected:\n" + _infoShoppingArticles + "\n"
                  + " Found:\n" + _existingShoppingArticles);
        }
        final HashMap<String, TableInfo.Column> _columnsBurgers = new HashMap<String, TableInfo.Column>(5);
        _columnsBurgers.put("ref", new TableInfo.Column("ref", "TEXT", true, 1));
        _columnsBurgers.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        // price is REAL and nullable, so a migration that adds it as NOT NULL fails validation.
        _columnsBurgers.put("price", new TableInfo.Column("price", "REAL", false, 0));
        _columnsBurgers.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBurgers.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBurgers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBurgers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBurgers = new TableInfo("burgers", _columnsBurgers, _foreignKeysBurgers, _indicesBurgers);
        final TableInfo _existingBurgers = TableInfo.read(_db, "burgers");
        if (!_infoBurgers.equals(_existingBurgers)) {
          throw new IllegalStateException("Migration didn't properly handle burgers(com.valtavik.fidelite.data.room.burger.BurgerEntity).\n"
                  + " Expected:\n" + _infoBurgers + "\n"
                  + " Found:\n" + _existingBurgers);
        }
      }
    }, "300f6f22046579984c19b8c4106661e1", "5dc6c9c6a958fa9ff193062bf07be6a7");
    // The file name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper does not open the file yet. _openCallback runs on the first getWritableDatabase
    // or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread unless the configuration allows main-thread
    // queries, because the deletes and the VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction. If any of them fails, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cached_data`");
      _db.execSQL("DELETE FROM `sectionmarketing`");
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `discounts`");
      _db.execSQL("DELETE FROM `shopping_category`");
      _db.execSQL("DELETE FROM `shopping_articles`");
      _db.execSQL("DELETE FROM `burgers`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally so the transaction always closes. The checkpoint then copies
      // the write-ahead log back into the main file, and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller had its own transaction open,
      // inTransaction is still true after endTransaction, so the rows are cleared but the file is
      // not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The tracker watches these seven names, in the same order as createAllTables. Observers and
  // reactive queries can only subscribe to names in this list. The two maps are empty because the
  // schema has no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cached_data","sectionmarketing","store","discounts","shopping_category","shopping_articles","burgers");
  }

  // Double-checked locking: the unlocked read answers every call after the first. The second null
  // check under the lock stops two racing first callers from each building a DAO, so both get the
  // same instance.
  @Override
  public CachedDataDao cachedDataDao() {
    if (_cachedDataDao != null) {
      return _cachedDataDao;
    } else {
      synchronized(this) {
        if(_cachedDataDao == null) {
          _cachedDataDao = new CachedDataDaoImpl(this);
        }
        return _cachedDataDao;
      }
    }
  }

  // Same lazy, locked construction as cachedDataDao.
  @Override
  public DiscountsDao discountsDao() {
    if (_discountsDao != null) {
      return _discountsDao;
    } else {
      synchronized(this) {
        if(_discountsDao == null) {
          _discountsDao = new DiscountsDaoImpl(this);
        }
        return _discountsDao;
      }
    }
  }

  // Same lazy, locked construction, so the same SectionMarketingDao is returned on every call.
  @Override
  public SectionMarketingDao sectionMarketingDao() {
    if (_sectionMarketingDao != null) {
      return _sectionMarketingDao;
    } else {
      synchronized(this) {
        if(_sectionMarketingDao == null) {
          _sectionMarketingDao = new SectionMarketingDaoImpl(this);
        }
        return _sectionMarketingDao;
      }
    }
  }

  // Built once under the lock and stored in _shoppingListArticleDao.
  @Override
  public ShoppingArticleDao shoppingListArticleDao() {
    if (_shoppingListArticleDao != null) {
      return _shoppingListArticleDao;
    } else {
      synchronized(this) {
        if(_shoppingListArticleDao == null) {
          _shoppingListArticleDao = new ShoppingArticleDaoImpl(this);
        }
        return _shoppingListArticleDao;
      }
    }
  }

  // Built once under the lock and stored in _storeDao_1.
  @Override
  public ShoppingCategoryDao shoppingCategoryDao() {
    if (_storeDao_1 != null) {
      return _storeDao_1;
    } else {
      synchronized(this) {
        if(_storeDao_1 == null) {
          _storeDao_1 = new ShoppingCategoryDaoImpl(this);
        }
        return _storeDao_1;
      }
    }
  }

  // Same pattern; the DAO it builds works on the burgers table created above.
  @Override
  public BurgerDao burgerDao() {
    if (_burgerDao != null) {
      return _burgerDao;
    } else {
      synchronized(this) {
        if(_burgerDao == null) {
          _burgerDao = new BurgerDaoImpl(this);
        }
        return _burgerDao;
      }
    }
  }
}
