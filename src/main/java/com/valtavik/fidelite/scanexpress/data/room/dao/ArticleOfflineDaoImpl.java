/*
 * Stores scanned cart articles in the scanExpressArticleOffline table through Room, keyed by EAN.
 * Rows are mapped to and from ScanExpressCartOfflineEntity through statement bindings and cursors.
 * Writes run synchronously on the caller's thread, each inside its own transaction. The two reads
 * return an RxJava Maybe or Single: each binds its argument at once but runs the query only when
 * subscribed. Delete and quantity statements are compiled once per DAO and reused through acquire
 * and release. The vindemiaPrices column is stored as a JSON string through one converter instance
 * that writes and reads share.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room dao implementation for the offline scan express articles.
 */
public final class ArticleOfflineDaoImpl extends EanQuantityDao {

    /**
     * Room database that every statement, transaction and query in this DAO runs against.
     */
    private final RoomDatabase database;

    /**
     * Writes a single entity with INSERT OR FAIL, so a row whose ean already exists is rejected
     * instead of overwritten.
     */
    private final EntityInsertionAdapter __insertionAdapter;
    /**
     * Writes batches with INSERT OR REPLACE, so an existing row with the same ean is replaced
     * whole, including its quantity.
     */
    private final EntityInsertionAdapter __replacementAdapterOfScanExpressCartEntity;
    /**
     * Both insert adapters and both readers use this converter, so the JSON written for
     * vindemiaPrices is read back by the same instance.
     */
    private final VindemiaPricesConverter vindemiaPriceConverter = new VindemiaPricesConverter();
    /**
     * Shared compiled statements: acquire hands out the compiled statement and release returns it,
     * so a caller must release in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByEan;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Adds to the stored quantity rather than overwriting it, unlike updateQuantityStatement
     * below.
     */
    private final SharedSQLiteStatement addQuantityStatement;
    private final SharedSQLiteStatement updateQuantityStatement;

    /**
     * Builds every adapter and shared statement up front. Their SQL is compiled lazily by Room
     * when first acquired.
     */
    public ArticleOfflineDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<ScanExpressCartOfflineEntity>(__db) {
            @Override
            public String createQuery() {
                // The eleven columns listed here map by position to bind indexes 1 to 11 in bind
                // below, so reordering one side without the other shifts values into the wrong
                // columns.
                return "INSERT OR FAIL INTO `scanExpressArticleOffline`(`ean`,`quantity`,`name`,`price`,`strikeThrough`,`totalPriceDiscount`,`vindemiaPrices`,`isSelected`,`isJustSynced`,`justSyncAfterBeingUnSynced`,`futurDiscount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanExpressCartOfflineEntity value) {
                // Nullable strings are bound as SQL NULL, because the binder methods take only
                // real values.
                if (value.getEan() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEan());
                }
                // Quantity is an int widened to the long that SQLite integer binding expects.
                stmt.bindLong(2, (long) value.getQuantity());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // The float price is widened to double. A price of 1.5f is stored as 1.5, but a
                // value such as 0.1f is stored as its float approximation.
                stmt.bindDouble(4, (double) value.getPrice());
                // Nullable Float fields keep NULL in the column, so a missing strike-through price
                // is not confused with 0.
                if (value.getStrikeThrough() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getStrikeThrough().floatValue());
                }
                if (value.getTotalPriceDiscount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getTotalPriceDiscount().floatValue());
                }
                // vindemiaPrices goes in as the converter's JSON text, and a null result is stored
                // as NULL.
                String _tmp = ArticleOfflineDaoImpl.this.vindemiaPriceConverter.toJson(value.getVindemiaPrices());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // Booleans are stored as 1 or 0, and the readers turn any non-zero value back into
                // true.
                stmt.bindLong(8, (long) (value.isSelected() ? 1 : 0));
                stmt.bindLong(9, (long) (value.isJustSynced() ? 1 : 0));
                stmt.bindLong(10, (long) (value.getJustSyncAfterBeingUnSynced() ? 1 : 0));
                if (value.getFuturDiscount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getFuturDiscount().floatValue());
                }
            }
        };
        this.__replacementAdapterOfScanExpressCartEntity = new EntityInsertionAdapter<ScanExpressCartOfflineEntity>(__db) {
            @Override
            public String createQuery() {
                // Same column list and binding as the INSERT OR FAIL adapter; only the conflict
                // clause differs.
                return "INSERT OR REPLACE INTO `scanExpressArticleOffline`(`ean`,`quantity`,`name`,`price`,`strikeThrough`,`totalPriceDiscount`,`vindemiaPrices`,`isSelected`,`isJustSynced`,`justSyncAfterBeingUnSynced`,`futurDiscount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanExpressCartOfflineEntity value) {
                if (value.getEan() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEan());
                }
                stmt.bindLong(2, (long) value.getQuantity());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindDouble(4, (double) value.getPrice());
                if (value.getStrikeThrough() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getStrikeThrough().floatValue());
                }
                if (value.getTotalPriceDiscount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getTotalPriceDiscount().floatValue());
                }
                String _tmp = ArticleOfflineDaoImpl.this.vindemiaPriceConverter.toJson(value.getVindemiaPrices());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                stmt.bindLong(8, (long) (value.isSelected() ? 1 : 0));
                stmt.bindLong(9, (long) (value.isJustSynced() ? 1 : 0));
                stmt.bindLong(10, (long) (value.getJustSyncAfterBeingUnSynced() ? 1 : 0));
                if (value.getFuturDiscount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getFuturDiscount().floatValue());
                }
            }
        };
        this.__preparedStmtOfDeleteByEan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM scanExpressArticleOffline WHERE ean=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM scanExpressArticleOffline";
            }
        };
        this.updateQuantityStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Overwrites the quantity. For example, a stored 3 set to 5 becomes 5.
                return "UPDATE scanExpressArticleOffline SET quantity = ? WHERE ean = ?";
            }
        };
        this.addQuantityStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Adds the bound amount to the current value. A stored 3 plus 2 becomes 5, and
                // plus -1 becomes 2.
                return "UPDATE scanExpressArticleOffline SET quantity = quantity + ? WHERE ean = ?";
            }
        };
    }


    /**
     * Inserts one article. If its ean already exists, the insert fails before
     * setTransactionSuccessful, so endTransaction rolls back and the exception reaches the caller.
     */
    @Override
    public void insert(final ScanExpressCartOfflineEntity item) {
        this.database.assertNotSuspendingTransaction();
        // The transaction is marked successful only after the write returns. The finally block
        // always ends it, committing on success and rolling back otherwise.
        this.database.beginTransaction();
        try {
            this.__insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so a failure part way rolls back every row of the
     * batch. When two items share an ean, the later one in the list wins.
     */
    @Override
    public void insertAll(final List<ScanExpressCartOfflineEntity> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__replacementAdapterOfScanExpressCartEntity.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


    /**
     * Sets the quantity of the row with this ean. If no row matches, the table is left unchanged
     * and no error is raised, because the affected-row count is not checked.
     */
    @Override
    public void updateQuantity(String ean, int quantity) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateQuantityStatement.acquire();
        _stmt.bindLong(1, (long)quantity);
        // A null ean binds NULL. In SQL, "ean = NULL" is never true, so no row is updated.
        if (ean == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, ean);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement goes back to its shared holder only after the transaction ends,
            // whether the update succeeded or threw.
            this.updateQuantityStatement.release(_stmt);
        }

    }

    /**
     * Adds quantity to the row with this ean in a single UPDATE, so the read and the write cannot
     * interleave with another writer. For example, a stored 4 plus 3 becomes 7.
     */
    @Override
    public void increaseQuantity(String ean, int quantity) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.addQuantityStatement.acquire();
        _stmt.bindLong(1, (long)quantity);
        if (ean == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, ean);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.addQuantityStatement.release(_stmt);
        }

    }

    /**
     * Looks up one article by ean. The Maybe emits the entity when a row exists and completes
     * empty otherwise.
     */
    @Override
    public Maybe<ScanExpressCartOfflineEntity> getByEan(String ean) {
        final String _sql = "SELECT * from scanExpressArticleOffline WHERE ean = ?";
        // Takes a pooled query object with room for one argument. The ean is bound now, not at
        // subscription time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (ean == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ean);
        }

        // Nothing touches the database until subscription, and every subscription runs the query
        // again on the subscriber's thread.
        return Maybe.fromCallable(new Callable<ScanExpressCartOfflineEntity>() {
            @Override
            public ScanExpressCartOfflineEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(ArticleOfflineDaoImpl.this.database, _statement, false);

                try {
                    // Columns are located by name, so the column order that SELECT * returns does
                    // not matter. A missing column throws instead of reading the wrong data.
                    int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
                    int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfStrikeThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "strikeThrough");
                    int _cursorIndexOfTotalPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceDiscount");
                    int _cursorIndexOfVindemiaPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "vindemiaPrices");
                    int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    int _cursorIndexOfIsJustSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isJustSynced");
                    int _cursorIndexOfJustSyncAfterBeingUnSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "justSyncAfterBeingUnSynced");
                    int _cursorIndexOfFuturDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "futurDiscount");
                    ScanExpressCartOfflineEntity _result;
                    // Only the first matching row is read. Since ean is the primary key, at most
                    // one row can match.
                    if (_cursor.moveToFirst()) {
                        String _ean = _cursor.getString(_cursorIndexOfEan);
                        int _quantity = _cursor.getInt(_cursorIndexOfQuantity);
                        // The constructor takes only ean and quantity; every other column is
                        // applied afterwards through setters.
                        _result = new ScanExpressCartOfflineEntity(_ean, _quantity);
                        String _name = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_name);
                        float _price = _cursor.getFloat(_cursorIndexOfPrice);
                        _result.setPrice(_price);
                        Float _strikeThrough;
                        // getFloat returns 0 for NULL, so the isNull check is what keeps an absent
                        // value as null instead of 0.
                        if (_cursor.isNull(_cursorIndexOfStrikeThrough)) {
                            _strikeThrough = null;
                        } else {
                            _strikeThrough = _cursor.getFloat(_cursorIndexOfStrikeThrough);
                        }

                        _result.setStrikeThrough(_strikeThrough);
                        Float _totalPriceDiscount;
                        if (_cursor.isNull(_cursorIndexOfTotalPriceDiscount)) {
                            _totalPriceDiscount = null;
                        } else {
                            _totalPriceDiscount = _cursor.getFloat(_cursorIndexOfTotalPriceDiscount);
                        }

                        _result.setTotalPriceDiscount(_totalPriceDiscount);
                        // The raw JSON, or null, is handed to the same converter that produced it
                        // on insert.
                        String _tmpVindemiaPricesRaw = _cursor.getString(_cursorIndexOfVindemiaPrices);
                        _result.setVindemiaPrices(ArticleOfflineDaoImpl.this.vindemiaPriceConverter.fromJson(_tmpVindemiaPricesRaw));
                        // Stored 1 or 0 becomes true or false; any other non-zero value also reads
                        // as true.
                        boolean _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                        _result.setSelected(_tmpIsSelected);
                        boolean _tmpIsJustSynced = _cursor.getInt(_cursorIndexOfIsJustSynced) != 0;
                        _result.setJustSynced(_tmpIsJustSynced);
                        boolean _tmpJustSyncAfterBeingUnSynced = _cursor.getInt(_cursorIndexOfJustSyncAfterBeingUnSynced) != 0;
                        _result.setJustSyncAfterBeingUnSynced(_tmpJustSyncAfterBeingUnSynced);
                        Float _futurDiscount;
                        if (_cursor.isNull(_cursorIndexOfFuturDiscount)) {
                            _futurDiscount = null;
                        } else {
                            _futurDiscount = _cursor.getFloat(_cursorIndexOfFuturDiscount);
                        }

                        _result.setFuturDiscount(_futurDiscount);
                    } else {
                        // A null from the callable makes Maybe.fromCallable complete without a
                        // value instead of failing.
                        _result = null;
                    }

                    return _result;
                } finally {
                    // The cursor is closed whether mapping succeeded or threw, so a bad column
                    // does not leave it open.
                    _cursor.close();
                }
            }

            // The pooled query object is returned only when this callable is collected, so it
            // stays bound for re-subscription until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every article. An empty table gives a Single of an empty list, not an error.
     */
    @Override
    public Single<List<ScanExpressCartOfflineEntity>> getAll() {
        final String _sql = "SELECT * from scanExpressArticleOffline";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<ScanExpressCartOfflineEntity>>() {
            @Override
            public List<ScanExpressCartOfflineEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(ArticleOfflineDaoImpl.this.database, _statement, false);

                try {
                    int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
                    int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfStrikeThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "strikeThrough");
                    int _cursorIndexOfTotalPriceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceDiscount");
                    int _cursorIndexOfVindemiaPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "vindemiaPrices");
                    int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    int _cursorIndexOfIsJustSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isJustSynced");
                    int _cursorIndexOfJustSyncAfterBeingUnSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "justSyncAfterBeingUnSynced");
                    int _cursorIndexOfFuturDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "futurDiscount");
                    // The list is sized to the row count, so it does not have to grow while rows
                    // are added.
                    List _result = new ArrayList(_cursor.getCount());

                    // Each row is mapped the same way getByEan maps its single row, with the same
                    // null handling and converters.
                    while(_cursor.moveToNext()) {
                        ScanExpressCartItem _item;
                        String _tmpEan = _cursor.getString(_cursorIndexOfEan);
                        int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        _item = new ScanExpressCartOfflineEntity(_tmpEan, _tmpQuantity);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        float _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        Float _tmpStrikeThrough;
                        if (_cursor.isNull(_cursorIndexOfStrikeThrough)) {
                            _tmpStrikeThrough = null;
                        } else {
                            _tmpStrikeThrough = _cursor.getFloat(_cursorIndexOfStrikeThrough);
                        }

                        _item.setStrikeThrough(_tmpStrikeThrough);
                        Float _tmpTotalPriceDiscount;
                        if (_cursor.isNull(_cursorIndexOfTotalPriceDiscount)) {
                            _tmpTotalPriceDiscount = null;
                        } else {
                            _tmpTotalPriceDiscount = _cursor.getFloat(_cursorIndexOfTotalPriceDiscount);
                        }

                        _item.setTotalPriceDiscount(_tmpTotalPriceDiscount);
                        String _tmpVindemiaPricesRaw = _cursor.getString(_cursorIndexOfVindemiaPrices);
                        _item.setVindemiaPrices(ArticleOfflineDaoImpl.this.vindemiaPriceConverter.fromJson(_tmpVindemiaPricesRaw));
                        boolean _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                        _item.setSelected(_tmpIsSelected);
                        boolean _tmpIsJustSynced = _cursor.getInt(_cursorIndexOfIsJustSynced) != 0;
                        _item.setJustSynced(_tmpIsJustSynced);
                        boolean _tmpJustSyncAfterBeingUnSynced = _cursor.getInt(_cursorIndexOfJustSyncAfterBeingUnSynced) != 0;
                        _item.setJustSyncAfterBeingUnSynced(_tmpJustSyncAfterBeingUnSynced);
                        Float _tmpFuturDiscount;
                        if (_cursor.isNull(_cursorIndexOfFuturDiscount)) {
                            _tmpFuturDiscount = null;
                        } else {
                            _tmpFuturDiscount = _cursor.getFloat(_cursorIndexOfFuturDiscount);
                        }

                        _item.setFuturDiscount(_tmpFuturDiscount);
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
     * Deletes the row with this ean. If nothing matches, the table is left as it was, and a null
     * ean deletes nothing because "ean = NULL" never holds.
     */
    @Override
    public void deleteByEan(String ean) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement __stmt = this.__preparedStmtOfDeleteByEan.acquire();
        int _argIndex = 1;
        if (ean == null) {
            __stmt.bindNull(_argIndex);
        } else {
            __stmt.bindString(_argIndex, ean);
        }

        this.database.beginTransaction();

        try {
            __stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfDeleteByEan.release(__stmt);
        }

    }

    /**
     * Empties the table in one transaction, then returns the shared statement for reuse.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement __stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();

        try {
            __stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfDeleteAll.release(__stmt);
        }

    }
}
