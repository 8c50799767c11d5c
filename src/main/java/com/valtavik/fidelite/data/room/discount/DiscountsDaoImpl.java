/*
 * Stores discounts with Room in the discounts table. Writes go through an insertion adapter or
 * shared delete statements, each inside its own transaction on the shared RoomDatabase. Reads
 * return RxJava Maybe and Single sources whose query runs only when they are subscribed. On the
 * way in and out, offers pass through OffersConverter as Gson JSON text and nextPromos passes
 * through DateConverter as epoch milliseconds.
 */
package com.valtavik.fidelite.data.room.discount;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavik.fidelite.data.model.response.Offers;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class DiscountsDaoImpl implements DiscountsDao {
    private final RoomDatabase __db;

    /**
     * One instance of each converter is shared by the insert binding and both readers.
     */
    private final OffersConverter offersConverter = new OffersConverter();
    private final DateConverter dateConverter = new DateConverter();

    private final EntityInsertionAdapter __insertionAdapterOfDiscountsEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DiscountsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDiscountsEntity = new EntityInsertionAdapter<DiscountsEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL; any other id is written as given and,
                // with OR REPLACE, overwrites a row that clashes with a unique constraint.
                return "INSERT OR REPLACE INTO `discounts`(`id`,`offers`,`loyaltyCardNumber`,`externalId`,`nextPromos`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DiscountsEntity value) {
                stmt.bindLong(1, value.getId());
                final String _tmp;
                // Gson serialises a null offers value as the text "null" rather than SQL NULL, and
                // reading that text back through toOffers gives null again.
                _tmp = offersConverter.toJson(value.getOffers());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                stmt.bindLong(3, value.getLoyaltyCardNumber());
                if (value.getExternalId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getExternalId());
                }
                final long _tmp_1;
                // nextPromos is stored as epoch milliseconds; a null date would be stored as 0.
                _tmp_1 = dateConverter.toLong(value.getNextPromos());
                stmt.bindLong(5, _tmp_1);
            }
        };
        // The delete statements are prepared once; each call acquires an instance, binds it and
        // releases it back for reuse.
        this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM discounts WHERE externalId=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM discounts";
            }
        };

    }


    @Override
    public Maybe<DiscountsEntity> getByExternalId(final String externalId) {
        // The query is acquired and bound when this method is called, but it runs only when the
        // returned Maybe is subscribed, and it runs again with the same bound value on every later
        // subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from discounts WHERE externalId = ?", 1);
        // A null externalId binds NULL, which "externalId = ?" never matches, so the Maybe
        // completes empty.
        if (externalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, externalId);
        }
        // Maybe.fromCallable completes without a value when the callable returns null, so a
        // missing row shows up as an empty Maybe, not an error.
        return Maybe.fromCallable(new Callable<DiscountsEntity>() {
            @Override
            public DiscountsEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offers");
                    final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardNumber");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfNextPromos = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPromos");
                    final DiscountsEntity _result;
                    // When several rows share the external id, only the first one the cursor
                    // returns is used.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Offers _tmpOffers;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfOffers);
                        // Offers are decoded from the stored JSON; a NULL column or the text
                        // "null" gives null offers.
                        _tmpOffers = offersConverter.toOffers(_tmp);
                        final int _tmpLoyaltyCardNumber;
                        _tmpLoyaltyCardNumber = _cursor.getInt(_cursorIndexOfLoyaltyCardNumber);
                        final String _tmpExternalId;
                        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        final Date _tmpNextPromos;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfNextPromos);
                        // The stored milliseconds are rebuilt into a Date, so a stored 0 comes
                        // back as the epoch instant, not null.
                        _tmpNextPromos = dateConverter.toDate(_tmp_1);
                        _result = new DiscountsEntity(_tmpId, _tmpOffers, _tmpLoyaltyCardNumber, _tmpExternalId, _tmpNextPromos);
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


    @Override
    public void insert(DiscountsEntity sale) {
        // The adapter write sits between beginTransaction() and setTransactionSuccessful(); endTransaction() in finally runs even when
        // the write throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDiscountsEntity.insert(sale);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


    @Override
    public void deleteByExternalId(String externalId) {
        // Room rejects this call when it is made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound before beginTransaction() and handed back to
        // __preparedStmtOfDeleteByExternalId in finally, whatever the outcome.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByExternalId.acquire();
        if (externalId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, externalId);
        }
        this.__db.beginTransaction();
        try {
            // Every row whose externalId matches is removed, not just the first; the returned
            // count is discarded.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByExternalId.release(_stmt);
        }
    }


    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The whole table is emptied in one transaction; on an empty table the call completes
        // normally and removes nothing.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }


    @Override
    public Single<List<DiscountsEntity>> getAll() {
        // There are no arguments to bind, and the same statement serves every subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from discounts", 0);
        return Single.fromCallable(new Callable<List<DiscountsEntity>>() {
            @Override
            public List<DiscountsEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offers");
                    final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardNumber");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfNextPromos = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPromos");
                    // The list is sized to the cursor's row count; an empty table gives an empty
                    // list, so the Single always emits a value.
                    final List<DiscountsEntity> _result = new ArrayList<DiscountsEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in cursor order.
                    while (_cursor.moveToNext()) {
                        final DiscountsEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Offers _tmpOffers;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfOffers);
                        _tmpOffers = offersConverter.toOffers(_tmp);
                        final int _tmpLoyaltyCardNumber;
                        _tmpLoyaltyCardNumber = _cursor.getInt(_cursorIndexOfLoyaltyCardNumber);
                        final String _tmpExternalId;
                        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        final Date _tmpNextPromos;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfNextPromos);
                        _tmpNextPromos = dateConverter.toDate(_tmp_1);
                        // A row whose externalId column is NULL fails the constructor's null
                        // check, and that exception errors the whole Single.
                        _item = new DiscountsEntity(_tmpId, _tmpOffers, _tmpLoyaltyCardNumber, _tmpExternalId, _tmpNextPromos);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the rows map cleanly or a conversion throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
