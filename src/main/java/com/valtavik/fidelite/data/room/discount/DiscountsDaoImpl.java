package com.valtavik.fidelite.data.room.discount;

import android.database.Cursor;

import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.o;
import androidx.room.s.a_2;
import androidx.room.s.b_2;

import b.p.a.f_2;

import com.valtavik.fidelite.data.model.response.Offers;

import f.c.j_2;
import f.c.w;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class DiscountsDaoImpl implements DiscountsDao {
    private final k_2 __db;

    /**
     * Offers are stored as text and dates as epoch milliseconds through these converters, on both
     * write and read.
     */
    private final OffersConverter offersConverter = new OffersConverter();
    private final DateConverter dateConverter = new DateConverter();

    private final d_2 __insertionAdapterOfDiscountsEntity;

    private final o __preparedStmtOfDeleteByExternalId;

    private final o __preparedStmtOfDeleteAll;

    public DiscountsDaoImpl(k_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfDiscountsEntity = new d_2<DiscountsEntity>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) sends an id of 0 as NULL so the database assigns one; a nonzero id
                // is written as given, and OR REPLACE overwrites on conflict.
                return "INSERT OR REPLACE INTO `discounts`(`id`,`offers`,`loyaltyCardNumber`,`externalId`,`nextPromos`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, DiscountsEntity value) {
                // Bind positions 1 to 5 must match the column order in the INSERT above.
                stmt.c(1, value.getId());
                final String _tmp;
                _tmp = offersConverter.toJson(value.getOffers());
                if (_tmp == null) {
                    stmt.e(2);
                } else {
                    stmt.a(2, _tmp);
                }
                stmt.c(3, value.getLoyaltyCardNumber());
                if (value.getExternalId() == null) {
                    stmt.e(4);
                } else {
                    stmt.a(4, value.getExternalId());
                }
                final long _tmp_1;
                // A null nextPromos is written as 0.
                _tmp_1 = dateConverter.toLong(value.getNextPromos());
                stmt.c(5, _tmp_1);
            }
        };
        this.__preparedStmtOfDeleteByExternalId = new o(__db) {
            @Override
            public String c() {
                return "DELETE FROM discounts WHERE externalId=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new o(__db) {
            @Override
            public String c() {
                return "DELETE FROM discounts";
            }
        };

    }


    @Override
    public j_2<DiscountsEntity> getByExternalId(final String externalId) {
        // A null externalId binds NULL, which externalId = ? never matches, so no row is found.
        final n _statement = n.b("SELECT * from discounts WHERE externalId = ?", 1);
        if (externalId == null) {
            _statement.e(1);
        } else {
            _statement.a(1, externalId);
        }
        return j_2.a(new Callable<DiscountsEntity>() {
            @Override
            public DiscountsEntity call() throws Exception {
                final Cursor _cursor = b_2.a(__db, _statement, false);
                try {
                    // Column positions are looked up by name once per query, so the column order
                    // from SELECT * does not matter.
                    final int _cursorIndexOfId = a_2.a(_cursor, "id");
                    final int _cursorIndexOfOffers = a_2.a(_cursor, "offers");
                    final int _cursorIndexOfLoyaltyCardNumber = a_2.a(_cursor, "loyaltyCardNumber");
                    final int _cursorIndexOfExternalId = a_2.a(_cursor, "externalId");
                    final int _cursorIndexOfNextPromos = a_2.a(_cursor, "nextPromos");
                    final DiscountsEntity _result;
                    // Only the first row is mapped even when several share the externalId; no row
                    // gives null.
                    if (_cursor.moveToFirst()) {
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
                        // A stored 0 comes back as the epoch date rather than null.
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
                _statement.b();
            }
        });
    }


    @Override
    public void insert(DiscountsEntity sale) {
        // The adapter write sits between __db.c() and __db.m(); __db.f() in finally runs even when
        // the write throws.
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfDiscountsEntity.a(sale);
            this.__db.m();
        } finally {
            this.__db.f();
        }
    }


    @Override
    public void deleteByExternalId(String externalId) {
        this.__db.b();
        // The statement is bound before __db.c() and handed back to
        // __preparedStmtOfDeleteByExternalId in finally, whatever the outcome.
        final f_2 _stmt = this.__preparedStmtOfDeleteByExternalId.a();
        // Null binds NULL, and externalId=NULL matches nothing, so no row is deleted.
        if (externalId == null) {
            _stmt.e(1);
        } else {
            _stmt.a(1, externalId);
        }
        this.__db.c();
        try {
            _stmt.s();
            this.__db.m();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteByExternalId.a(_stmt);
        }
    }


    @Override
    public void deleteAll() {
        this.__db.b();
        // Removes every discount row; the statement is handed back in finally even when execution
        // throws.
        final f_2 _stmt = this.__preparedStmtOfDeleteAll.a();
        this.__db.c();
        try {
            _stmt.s();
            this.__db.m();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAll.a(_stmt);
        }
    }


    @Override
    public w<List<DiscountsEntity>> getAll() {
        final n _statement = n.b("SELECT * from discounts", 0);
        return w.b(new Callable<List<DiscountsEntity>>() {
            @Override
            public List<DiscountsEntity> call() throws Exception {
                final Cursor _cursor = b_2.a(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = a_2.a(_cursor, "id");
                    final int _cursorIndexOfOffers = a_2.a(_cursor, "offers");
                    final int _cursorIndexOfLoyaltyCardNumber = a_2.a(_cursor, "loyaltyCardNumber");
                    final int _cursorIndexOfExternalId = a_2.a(_cursor, "externalId");
                    final int _cursorIndexOfNextPromos = a_2.a(_cursor, "nextPromos");
                    // The list is sized from the row count; an empty table gives an empty list,
                    // never null.
                    final List<DiscountsEntity> _result = new ArrayList<DiscountsEntity>(_cursor.getCount());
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
                        _item = new DiscountsEntity(_tmpId, _tmpOffers, _tmpLoyaltyCardNumber, _tmpExternalId, _tmpNextPromos);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }
}
