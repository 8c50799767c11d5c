/*
 * Stores client records in the clientInfo table through Room, implementing ClientInfoDao by hand.
 * Scalar fields map straight to columns. Bonuses, messages and offers go through one list
 * converter, counters through a Compteur list converter, and head through its own converter, all
 * as strings. Writes run synchronously, each in its own transaction, through an insertion adapter
 * or shared delete statements. The two reads return a Maybe or Single that query on subscription
 * and rebuild each entity through its nine-argument constructor, in column order.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavik.fidelite.scanexpress.data.model.response.Compteur;
import com.valtavik.fidelite.scanexpress.data.model.response.Head;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room dao implementation for the stored client info.
 */
public final class ClientInfoDaoImpl implements ClientInfoDao {
      /**
       * Database that every write, transaction and query of this DAO uses.
       */
      private final RoomDatabase database;
      /**
       * Inserts with INSERT OR REPLACE, so a row that conflicts with an existing one replaces it
       * instead of failing.
       */
      private final EntityInsertionAdapter __insertionAdapterOfClientInfoEntity;
      /**
       * Converters shared by insert and both readers, so text written by one is read back by the
       * same instance.
       */
      private final ObjectListConverter objectListConverter;
      private final CompteurListConverter compteurListConverter;
      private final HeadConverter headConverter = new HeadConverter();
      /**
       * Despite its name, this statement deletes by idcli; remove uses it.
       */
      private final SharedSQLiteStatement __preparedStmtOfDeleteByEan;
      private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

      /**
       * The converters are created before the adapter. The adapter's bind reaches them through
       * this instance each time it runs.
       */
      public ClientInfoDaoImpl(RoomDatabase __db) {
            this.objectListConverter = new ObjectListConverter();
            this.compteurListConverter = new CompteurListConverter();
            this.database = __db;
            this.__insertionAdapterOfClientInfoEntity = new EntityInsertionAdapter<ClientInfoEntity>(__db) {
                  @Override
                  public String createQuery() {
                        // The nine columns here match bind indexes 1 to 9 by position, so any
                        // column change must be mirrored in bind.
                        return "INSERT OR REPLACE INTO `clientInfo`(`ac`,`op`,`algoctrl`,`bons`,`compteurs`,`head`,`idcli`,`messages`,`offres`) VALUES (?,?,?,?,?,?,?,?,?)";
                  }

                  @Override
                  public void bind(SupportSQLiteStatement stmt, ClientInfoEntity value) {
                        // One temporary string is reused for the bonuses, head, messages and
                        // offers text, each assigned just before its own null check.
                        String _tmp;
                        if (value.getAccountCode() == null) {
                              stmt.bindNull(1);
                        } else {
                              stmt.bindString(1, value.getAccountCode());
                        }

                        if (value.getOperator() == null) {
                              stmt.bindNull(2);
                        } else {
                              stmt.bindString(2, value.getOperator());
                        }

                        if (value.getAlgorithmControl() == null) {
                              stmt.bindNull(3);
                        } else {
                              // The Integer algorithm control is unboxed and stored as a long, or
                              // as NULL when absent.
                              stmt.bindLong(3, (long)value.getAlgorithmControl().intValue());
                        }

                        // Bonuses become text through the object list converter, and a null result
                        // is stored as NULL.
                        _tmp = ClientInfoDaoImpl.this.objectListConverter.AnyListToString(value.getBonuses());
                        if (_tmp == null) {
                              stmt.bindNull(4);
                        } else {
                              stmt.bindString(4, _tmp);
                        }

                        // Counters use their own converter. Its result goes in column 5 as text or
                        // NULL.
                        String countersJson = ClientInfoDaoImpl.this.compteurListConverter.compteurListToString(value.getCounters());
                        if (countersJson == null) {
                              stmt.bindNull(5);
                        } else {
                              stmt.bindString(5, countersJson);
                        }

                        // Head is converted by headConverter, even though the method name speaks
                        // of a list.
                        _tmp = ClientInfoDaoImpl.this.headConverter.AnyListToString(value.getHead());
                        if (_tmp == null) {
                              stmt.bindNull(6);
                        } else {
                              stmt.bindString(6, _tmp);
                        }

                        // The client id is bound at position 7, in the middle of the list,
                        // matching where idcli sits in the query.
                        if (value.getClientId() == null) {
                              stmt.bindNull(7);
                        } else {
                              stmt.bindString(7, value.getClientId());
                        }

                        _tmp = ClientInfoDaoImpl.this.objectListConverter.AnyListToString(value.getMessages());
                        if (_tmp == null) {
                              stmt.bindNull(8);
                        } else {
                              stmt.bindString(8, _tmp);
                        }

                        // Offers use the same list converter as bonuses and messages.
                        _tmp = ClientInfoDaoImpl.this.objectListConverter.AnyListToString(value.getOffers());
                        if (_tmp == null) {
                              stmt.bindNull(9);
                        } else {
                              stmt.bindString(9, _tmp);
                        }

                  }
            };
            this.__preparedStmtOfDeleteByEan = new SharedSQLiteStatement(__db) {
                  @Override
                  public String createQuery() {
                        // Deletes every row whose idcli equals the bound id.
                        return "DELETE FROM clientInfo WHERE idcli=?";
                  }
            };
            this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
                  @Override
                  public String createQuery() {
                        return "DELETE FROM clientInfo";
                  }
            };
      }

      /**
       * Inserts or replaces one client. If the write throws, the transaction ends without success
       * and is rolled back.
       */
      @Override
      public void insert(final ClientInfoEntity clientInfo) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();

            try {
                  this.__insertionAdapterOfClientInfoEntity.insert(clientInfo);
                  this.database.setTransactionSuccessful();
            } finally {
                  this.database.endTransaction();
            }

      }

      /**
       * Deletes the client with this id. A null id binds NULL, which matches no row, and an
       * unknown id changes nothing and raises no error.
       */
      @Override
      public void remove(String clientId) {
            this.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByEan.acquire();
            if (clientId == null) {
                  _stmt.bindNull(1);
            } else {
                  _stmt.bindString(1, clientId);
            }

            this.database.beginTransaction();

            try {
                  _stmt.executeUpdateDelete();
                  this.database.setTransactionSuccessful();
            } finally {
                  this.database.endTransaction();
                  // The statement is returned to its holder only after the transaction has ended.
                  this.__preparedStmtOfDeleteByEan.release(_stmt);
            }

      }

      /**
       * Removes every stored client in one transaction.
       */
      @Override
      public void deleteAll() {
            this.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
            this.database.beginTransaction();

            try {
                  _stmt.executeUpdateDelete();
                  this.database.setTransactionSuccessful();
            } finally {
                  this.database.endTransaction();
                  this.__preparedStmtOfDeleteAll.release(_stmt);
            }

      }

      /**
       * Finds a client by idcli. The id is bound immediately, but the query runs only when the
       * Maybe is subscribed.
       */
      @Override
      public Maybe<ClientInfoEntity> findById(String clientId) {
            String _sql = "SELECT * from clientInfo WHERE idcli = ?";
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            int _argIndex = 1;
            if (clientId == null) {
                  _statement.bindNull(_argIndex);
            } else {
                  _statement.bindString(_argIndex, clientId);
            }

            // A null result from the callable makes the Maybe complete empty, so "not stored"
            // arrives as completion without a value.
            return Maybe.fromCallable(new Callable<ClientInfoEntity>() {
                  @Override
                  public ClientInfoEntity call() throws Exception {
                        Cursor _cursor = DBUtil.query(ClientInfoDaoImpl.this.database, _statement, false);

                        ClientInfoEntity _result;
                        try {
                              int _cursorIndexOfAccountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
                              int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
                              int _cursorIndexOfAlgorithmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "algoctrl");
                              int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bons");
                              int _cursorIndexOfCounters = CursorUtil.getColumnIndexOrThrow(_cursor, "compteurs");
                              int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
                              int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "idcli");
                              int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
                              int _cursorIndexOfOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offres");
                              // Only the first row is mapped, even if more than one row shares the
                              // id.
                              if (_cursor.moveToFirst()) {
                                    String _accountCode = _cursor.getString(_cursorIndexOfAccountCode);
                                    String _operator = _cursor.getString(_cursorIndexOfOperator);
                                    Integer _algorithmControl;
                                    // getInt returns 0 for NULL, so this check keeps a missing
                                    // algorithm control as null.
                                    if (_cursor.isNull(_cursorIndexOfAlgorithmControl)) {
                                          _algorithmControl = null;
                                    } else {
                                          _algorithmControl = _cursor.getInt(_cursorIndexOfAlgorithmControl);
                                    }

                                    // Each text column goes back through the converter that wrote
                                    // it: bonuses, messages and offers through the list converter,
                                    // counters and head through their own.
                                    String _tmpBonusesRaw = _cursor.getString(_cursorIndexOfBonuses);
                                    List<Object> _tmpBonuses = ClientInfoDaoImpl.this.objectListConverter.stringToAnyList(_tmpBonusesRaw);
                                    String _tmpCountersRaw = _cursor.getString(_cursorIndexOfCounters);
                                    List<Compteur> _tmpCounters = ClientInfoDaoImpl.this.compteurListConverter.stringToTicketModelResponseList(_tmpCountersRaw);
                                    String _tmpHeadRaw = _cursor.getString(_cursorIndexOfHead);
                                    Head _tmpHead = ClientInfoDaoImpl.this.headConverter.stringToAnyList(_tmpHeadRaw);
                                    String _clientId = _cursor.getString(_cursorIndexOfClientId);
                                    String _tmpMessagesRaw = _cursor.getString(_cursorIndexOfMessages);
                                    List<Object> _tmpMessages = ClientInfoDaoImpl.this.objectListConverter.stringToAnyList(_tmpMessagesRaw);
                                    String _tmpOffersRaw = _cursor.getString(_cursorIndexOfOffers);
                                    List<Object> _tmpOffers = ClientInfoDaoImpl.this.objectListConverter.stringToAnyList(_tmpOffersRaw);
                                    // Constructor arguments follow the column order of the insert
                                    // query, so that order must be kept when either side changes.
                                    _result = new ClientInfoEntity(_accountCode, _operator, _algorithmControl, _tmpBonuses, _tmpCounters, _tmpHead, _clientId, _tmpMessages, _tmpOffers);
                              } else {
                                    _result = null;
                              }
                        } finally {
                              _cursor.close();
                        }

                        // The result is returned after the cursor has been closed in the finally
                        // block.
                        return _result;
                  }

                  // The pooled query object is released only when this callable is
                  // garbage-collected.
                  @Override
                  protected void finalize() {
                        _statement.release();
                  }
            });
      }

      /**
       * Reads every stored client. An empty table yields an empty list.
       */
      @Override
      public Single<List<ClientInfoEntity>> getAll() {
            String _sql = "SELECT * from clientInfo";
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
            return Single.fromCallable(new Callable<List<ClientInfoEntity>>() {
                  @Override
                  public List<ClientInfoEntity> call() throws Exception {

                        Cursor _cursor = DBUtil.query(ClientInfoDaoImpl.this.database, _statement, false);

                        List _result;
                        try {
                              int _cursorIndexOfAccountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
                              int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
                              int _cursorIndexOfAlgorithmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "algoctrl");
                              int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bons");
                              int _cursorIndexOfCounters = CursorUtil.getColumnIndexOrThrow(_cursor, "compteurs");
                              int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
                              int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "idcli");
                              int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
                              int _cursorIndexOfOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offres");
                              // The list is presized to the cursor's row count.
                              _result = new ArrayList(_cursor.getCount());

                              while(_cursor.moveToNext()) {
                                    ClientInfoEntity _item;
                                    String _accountCode = _cursor.getString(_cursorIndexOfAccountCode);
                                    String _operator = _cursor.getString(_cursorIndexOfOperator);
                                    Integer _algorithmControl;
                                    if (_cursor.isNull(_cursorIndexOfAlgorithmControl)) {
                                          _algorithmControl = null;
                                    } else {
                                          _algorithmControl = _cursor.getInt(_cursorIndexOfAlgorithmControl);
                                    }

                                    String _tmpBonusesRaw = _cursor.getString(_cursorIndexOfBonuses);
                                    List<Object> _tmpBonuses = ClientInfoDaoImpl.this.objectListConverter.stringToAnyList(_tmpBonusesRaw);
                                    String _tmpCountersRaw = _cursor.getString(_cursorIndexOfCounters);
                                    List<Compteur> _tmpCounters = ClientInfoDaoImpl.this.compteurListConverter.stringToTicketModelResponseList(_tmpCountersRaw);
                                    String _tmpHeadRaw = _cursor.getString(_cursorIndexOfHead);
                                    Head _tmpHead = ClientInfoDaoImpl.this.headConverter.stringToAnyList(_tmpHeadRaw);
                                    String _clientId = _cursor.getString(_cursorIndexOfClientId);
                                    String _tmpMessagesRaw = _cursor.getString(_cursorIndexOfMessages);
                                    List<Object> _tmpMessages = ClientInfoDaoImpl.this.objectListConverter.stringToAnyList(_tmpMessagesRaw);
                                    String _tmpOffersRaw = _cursor.getString(_cursorIndexOfOffers);
                                    List<Object> _tmpOffers = ClientInfoDaoImpl.this.objectListConverter.stringToAnyList(_tmpOffersRaw);
                                    _item = new ClientInfoEntity(_accountCode, _operator, _algorithmControl, _tmpBonuses, _tmpCounters, _tmpHead, _clientId, _tmpMessages, _tmpOffers);
                                    _result.add(_item);
                              }

                              // Each row goes through the same mapping as findById, without the
                              // first-row restriction.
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
}
