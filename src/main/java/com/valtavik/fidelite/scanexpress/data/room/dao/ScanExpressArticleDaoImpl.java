/*
 * Room-backed implementation of the article DAO: writes turn the total, articles and promotion
 * fields into JSON text through three converters and bind them alongside the plain columns, and
 * reads reverse this row by row. Reads are RxJava Maybe sources that run their query on each
 * subscription, while insert, deleteAll and remove run synchronously, each inside its own database
 * transaction. The insert adapter and both delete statements are built once in the constructor and
 * reused by every call on the same RoomDatabase.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import android.database.Cursor;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;
import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScanExpressArticleDaoImpl implements ScanExpressArticleDao {
   /**
    * Database handle shared by every statement and query in this class; transactions are begun and
    * ended on it.
    */
   private final androidx.room.RoomDatabase __db;
   /**
    * Compiled once; binds an entity's six values in the column order of its INSERT.
    */
   private final androidx.room.EntityInsertionAdapter __insertionAdapterOfScanExpressArticleEntity;
   /**
    * The converters are held as plain instances so that the anonymous adapter and the read
    * callables can reach them through the outer this.
    */
   private final TotalModelConverter __totalModelConverter;
   private final TicketListConverter __ticketListConverter;
   private final PromotionModelListConverter __promotionModelListConverter;
   /**
    * Reusable delete statements; each call acquires one and must release it when done.
    */
   private final androidx.room.SharedSQLiteStatement __deleteArticleAdapterOfScanExpressArticleEntity;
   private final androidx.room.SharedSQLiteStatement __deleteAllAdapterOfScanExpressArticleEntity;

   public ScanExpressArticleDaoImpl(androidx.room.RoomDatabase __db) {
      this.__totalModelConverter = new TotalModelConverter();
      this.__ticketListConverter = new TicketListConverter();
      this.__promotionModelListConverter = new PromotionModelListConverter();
      this.__db = __db;
      // The OR REPLACE clause means that a duplicate on a unique column replaces the stored row
      // instead of making the insert fail.
      this.__insertionAdapterOfScanExpressArticleEntity = new androidx.room.EntityInsertionAdapter<ScanExpressArticleEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `scanExpressArticle`(`idtrs`,`idcli`,`total`,`ticket`,`promotion`,`storeId`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ScanExpressArticleEntity value) {
            // Placeholders are 1-based: 1 idtrs, 2 idcli, 3 total, 4 ticket, 5 promotion, 6
            // storeId; each null value is bound as SQL NULL.
            if (value.getTransactionId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getTransactionId());
            }

            if (value.getClientId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getClientId());
            }

            // The total is bound as whatever text the total converter returns, or as NULL when the
            // converter returns null.
            String _tmp = ScanExpressArticleDaoImpl.this.__totalModelConverter.toJson(value.getTotal());
            if (_tmp == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, _tmp);
            }

            // The articles list is stored in the ticket column, not in a column named after the
            // field.
            String _tmp_1 = ScanExpressArticleDaoImpl.this.__ticketListConverter.ticketModelResponselListToString(value.getArticles());
            if (_tmp_1 == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp_1);
            }

            // fromotionModelListToString hands the list straight to Gson.toJson, so a null
            // promotion list is stored as the text null rather than SQL NULL, and it reads back
            // through Gson as null, not as an empty list.
            String _tmp_2 = ScanExpressArticleDaoImpl.this.__promotionModelListConverter.fromotionModelListToString(value.getPromotion());
            if (_tmp_2 == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, _tmp_2);
            }

            // storeId is a primitive int, so it is always bound as a number.
            stmt.bindLong(6, value.getStoreId());
         }
      };
      this.__deleteArticleAdapterOfScanExpressArticleEntity = new androidx.room.SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Matches on idtrs; remove binds its argument to this placeholder.
            return "DELETE FROM scanExpressArticle WHERE idtrs=?";
         }
      };
      this.__deleteAllAdapterOfScanExpressArticleEntity = new androidx.room.SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM scanExpressArticle";
         }
      };
   }

   @Override
   public io.reactivex.Maybe<List<ScanExpressArticleEntity>> getAll() {
      // The query object is acquired as soon as getAll is called, not when the Maybe is
      // subscribed.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * from scanExpressArticle", 0);
      return io.reactivex.Maybe.fromCallable(new Callable<List<ScanExpressArticleEntity>>() {
         @Override
         public List<ScanExpressArticleEntity> call() throws Exception {
            // Runs on whichever thread subscribes; each new subscription executes the query again.
            Cursor _cursor = androidx.room.util.DBUtil.query(ScanExpressArticleDaoImpl.this.__db, _statement, false);

            List<ScanExpressArticleEntity> _list;
            try {
               // Column indexes are looked up by name once per query; a missing column throws
               // before any row is read.
               int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idtrs");
               int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idcli");
               int _cursorIndexOfTotalModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total");
               int _cursorIndexOfArticles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
               int _cursorIndexOfPromotion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
               int _cursorIndexOfStoreId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
               // Sized to the row count so the list need not grow; an empty table gives an empty
               // list, so the Maybe emits a value unless reading throws.
               List<ScanExpressArticleEntity> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                  String _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                  String _tmpTotal = _cursor.getString(_cursorIndexOfTotalModel);
                  // JSON columns are decoded row by row; a NULL promotion column becomes an empty
                  // list.
                  TotalModel _tmpTotalModel = ScanExpressArticleDaoImpl.this.__totalModelConverter.fromJson(_tmpTotal);
                  List<TicketModelResponse> _tmpArticles = ScanExpressArticleDaoImpl.this.__ticketListConverter.stringToTicketModelResponseList(_cursor.getString(_cursorIndexOfArticles));
                  List<PromotionModel> _tmpPromotion = ScanExpressArticleDaoImpl.this.__promotionModelListConverter.stringToPromotionModelList(_cursor.getString(_cursorIndexOfPromotion));
                  int _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                  // The constructor throws on a NULL idtrs or idcli, which fails the whole Maybe
                  // with an error instead of skipping that row.
                  _result.add(new ScanExpressArticleEntity(_tmpTransactionId, _tmpClientId, _tmpTotalModel, _tmpArticles, _tmpPromotion, _tmpStoreId));
               }

               _list = _result;
            } finally {
               // Closed in finally so the cursor is freed even when decoding or the entity
               // constructor throws.
               _cursor.close();
            }

            return _list;
         }

         // This is tied to garbage collection of the callable, so when _statement.release() runs is not
         // fixed.
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public io.reactivex.Maybe<ScanExpressArticleEntity> getById(String id) {
      // The id is bound once at call time, so every subscription to the returned Maybe queries the
      // same id.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * from scanExpressArticle WHERE idtrs = ?", 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      return io.reactivex.Maybe.fromCallable(new Callable<ScanExpressArticleEntity>() {
         @Override
         public ScanExpressArticleEntity call() throws Exception {
            Cursor _cursor = androidx.room.util.DBUtil.query(ScanExpressArticleDaoImpl.this.__db, _statement, false);

            ScanExpressArticleEntity _entity;
            try {
               int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idtrs");
               int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idcli");
               int _cursorIndexOfTotalModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total");
               int _cursorIndexOfArticles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
               int _cursorIndexOfPromotion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
               int _cursorIndexOfStoreId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
               ScanExpressArticleEntity _result;
               // Only the first matching row is used; any further rows are ignored.
               if (_cursor.moveToFirst()) {
                  String _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                  String _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                  String _tmpTotal = _cursor.getString(_cursorIndexOfTotalModel);
                  TotalModel _tmpTotalModel = ScanExpressArticleDaoImpl.this.__totalModelConverter.fromJson(_tmpTotal);
                  String _tmpArticles = _cursor.getString(_cursorIndexOfArticles);
                  List<TicketModelResponse> _tmpArticleList = ScanExpressArticleDaoImpl.this.__ticketListConverter.stringToTicketModelResponseList(_tmpArticles);
                  String _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
                  List<PromotionModel> _tmpPromotionList = ScanExpressArticleDaoImpl.this.__promotionModelListConverter.stringToPromotionModelList(_tmpPromotion);
                  int _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                  _result = new ScanExpressArticleEntity(_tmpTransactionId, _tmpClientId, _tmpTotalModel, _tmpArticleList, _tmpPromotionList, _tmpStoreId);
               } else {
                  // A null return makes Maybe.fromCallable complete empty, so an unknown id gives
                  // an empty Maybe rather than an error.
                  _result = null;
               }

               _entity = _result;
            } finally {
               _cursor.close();
            }

            return _entity;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public void insert(ScanExpressArticleEntity person) {
      // setTransactionSuccessful() stays last inside try, so a throw from the adapter skips it while endTransaction() in finally still
      // runs.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Runs synchronously on the caller's thread; the entity's total and lists are converted
         // to JSON inside bind, within this transaction.
         this.__insertionAdapterOfScanExpressArticleEntity.insert(person);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is taken before the try and handed back in finally, after endTransaction(), even when
      // execution throws.
      androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__deleteAllAdapterOfScanExpressArticleEntity.acquire();
      this.__db.beginTransaction();

      try {
         // Removes every row in one statement; on an empty table it changes nothing and does not
         // fail.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__deleteAllAdapterOfScanExpressArticleEntity.release(_stmt);
      }

   }

   @Override
   public void remove(String ean) {
      this.__db.assertNotSuspendingTransaction();
      // The argument is bound to the idtrs placeholder before the transaction begins; a null binds
      // NULL, and since NULL = NULL is never true in SQL, no row is then deleted.
      androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__deleteArticleAdapterOfScanExpressArticleEntity.acquire();
      if (ean == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, ean);
      }

      this.__db.beginTransaction();

      try {
         // Deleting an id that is not stored changes no rows and raises no error.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Hands the shared statement back so the next remove call can reuse it.
         this.__deleteArticleAdapterOfScanExpressArticleEntity.release(_stmt);
      }

   }
}
