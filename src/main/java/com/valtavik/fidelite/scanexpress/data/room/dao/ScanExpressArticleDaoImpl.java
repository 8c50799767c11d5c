package com.valtavik.fidelite.scanexpress.data.room.dao;

import android.database.Cursor;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;
import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores articles in scanExpressArticle. Total, ticket and promotion are kept as
 * converter-produced strings and rebuilt on every read.
 */
public final class ScanExpressArticleDaoImpl implements ScanExpressArticleDao {
   private final androidx.room.k_2 __db;
   private final androidx.room.d_2 __insertionAdapterOfScanExpressArticleEntity;
   private final TotalModelConverter __totalModelConverter;
   private final TicketListConverter __ticketListConverter;
   private final PromotionModelListConverter __promotionModelListConverter;
   private final androidx.room.o __deleteArticleAdapterOfScanExpressArticleEntity;
   private final androidx.room.o __deleteAllAdapterOfScanExpressArticleEntity;

   public ScanExpressArticleDaoImpl(androidx.room.k_2 __db) {
      this.__totalModelConverter = new TotalModelConverter();
      this.__ticketListConverter = new TicketListConverter();
      this.__promotionModelListConverter = new PromotionModelListConverter();
      this.__db = __db;
      this.__insertionAdapterOfScanExpressArticleEntity = new androidx.room.d_2<ScanExpressArticleEntity>(__db) {
         @Override
         public String c() {
            // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing.
            // Placeholders 1 to 6 must follow this column order.
            return "INSERT OR REPLACE INTO `scanExpressArticle`(`idtrs`,`idcli`,`total`,`ticket`,`promotion`,`storeId`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void a(b.p.a.f_2 stmt, ScanExpressArticleEntity value) {
            if (value.getTransactionId() == null) {
               stmt.e(1);
            } else {
               stmt.a(1, value.getTransactionId());
            }

            if (value.getClientId() == null) {
               stmt.e(2);
            } else {
               stmt.a(2, value.getClientId());
            }

            // The null check runs on the converted string, so a converter returning null also
            // takes the null branch.
            String _tmp = ScanExpressArticleDaoImpl.this.__totalModelConverter.fromArrayLinkedHashMap(value.getTotal());
            if (_tmp == null) {
               stmt.e(3);
            } else {
               stmt.a(3, _tmp);
            }

            String _tmp_1 = ScanExpressArticleDaoImpl.this.__ticketListConverter.ticketsToString(value.getArticles());
            if (_tmp_1 == null) {
               stmt.e(4);
            } else {
               stmt.a(4, _tmp_1);
            }

            String _tmp_2 = ScanExpressArticleDaoImpl.this.__promotionModelListConverter.fromotionModelListToString(value.getPromotion());
            if (_tmp_2 == null) {
               stmt.e(5);
            } else {
               stmt.a(5, _tmp_2);
            }

            stmt.c(6, value.getStoreId());
         }
      };
      this.__deleteArticleAdapterOfScanExpressArticleEntity = new androidx.room.o(__db) {
         @Override
         public String c() {
            // Matches on idtrs, so remove(ean) deletes by transaction id.
            return "DELETE FROM scanExpressArticle WHERE idtrs=?";
         }
      };
      this.__deleteAllAdapterOfScanExpressArticleEntity = new androidx.room.o(__db) {
         @Override
         public String c() {
            return "DELETE FROM scanExpressArticle";
         }
      };
   }

   @Override
   public f.c.j_2<List<ScanExpressArticleEntity>> getAll() {
      // The statement has no parameters, and the query runs only when the returned callable is
      // invoked.
      final androidx.room.n _statement = androidx.room.n.b("SELECT * from scanExpressArticle", 0);
      return f.c.j_2.a(new Callable<List<ScanExpressArticleEntity>>() {
         @Override
         public List<ScanExpressArticleEntity> call() throws Exception {
            Cursor _cursor = androidx.room.s.b_2.a(ScanExpressArticleDaoImpl.this.__db, _statement, false);

            List<ScanExpressArticleEntity> _list;
            try {
               int _cursorIndexOfTransactionId = androidx.room.s.a_2.a(_cursor, "idtrs");
               int _cursorIndexOfClientId = androidx.room.s.a_2.a(_cursor, "idcli");
               int _cursorIndexOfTotalModel = androidx.room.s.a_2.a(_cursor, "total");
               int _cursorIndexOfArticles = androidx.room.s.a_2.a(_cursor, "ticket");
               int _cursorIndexOfPromotion = androidx.room.s.a_2.a(_cursor, "promotion");
               int _cursorIndexOfStoreId = androidx.room.s.a_2.a(_cursor, "storeId");
               List<ScanExpressArticleEntity> _result = new ArrayList<>(_cursor.getCount());

               // A converter throwing on any row aborts the whole read. The cursor is still closed
               // in finally.
               while(_cursor.moveToNext()) {
                  String _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                  String _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                  String _tmpTotal = _cursor.getString(_cursorIndexOfTotalModel);
                  TotalModel _tmpTotalModel = ScanExpressArticleDaoImpl.this.__totalModelConverter.stringToTotalModel(_tmpTotal);
                  List<TicketModelResponse> _tmpArticles = ScanExpressArticleDaoImpl.this.__ticketListConverter.stringToTicketList(_cursor.getString(_cursorIndexOfArticles));
                  List<PromotionModel> _tmpPromotion = ScanExpressArticleDaoImpl.this.__promotionModelListConverter.stringToPromotionModelList(_cursor.getString(_cursorIndexOfPromotion));
                  int _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                  _result.add(new ScanExpressArticleEntity(_tmpTransactionId, _tmpClientId, _tmpTotalModel, _tmpArticles, _tmpPromotion, _tmpStoreId));
               }

               _list = _result;
            } finally {
               _cursor.close();
            }

            return _list;
         }

         // This is tied to garbage collection of the callable, so when _statement.b() runs is not
         // fixed.
         @Override
         protected void finalize() {
            _statement.b();
         }
      });
   }

   @Override
   public f.c.j_2<ScanExpressArticleEntity> getById(String id) {
      final androidx.room.n _statement = androidx.room.n.b("SELECT * from scanExpressArticle WHERE idtrs = ?", 1);
      // The id is bound now, when getById is called, but the query itself runs only inside call().
      if (id == null) {
         _statement.e(1);
      } else {
         _statement.a(1, id);
      }

      return f.c.j_2.a(new Callable<ScanExpressArticleEntity>() {
         @Override
         public ScanExpressArticleEntity call() throws Exception {
            Cursor _cursor = androidx.room.s.b_2.a(ScanExpressArticleDaoImpl.this.__db, _statement, false);

            ScanExpressArticleEntity _entity;
            try {
               int _cursorIndexOfTransactionId = androidx.room.s.a_2.a(_cursor, "idtrs");
               int _cursorIndexOfClientId = androidx.room.s.a_2.a(_cursor, "idcli");
               int _cursorIndexOfTotalModel = androidx.room.s.a_2.a(_cursor, "total");
               int _cursorIndexOfArticles = androidx.room.s.a_2.a(_cursor, "ticket");
               int _cursorIndexOfPromotion = androidx.room.s.a_2.a(_cursor, "promotion");
               int _cursorIndexOfStoreId = androidx.room.s.a_2.a(_cursor, "storeId");
               ScanExpressArticleEntity _result;
               // Only the first row is read, and further rows with the same idtrs are ignored.
               if (_cursor.moveToFirst()) {
                  String _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                  String _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                  String _tmpTotal = _cursor.getString(_cursorIndexOfTotalModel);
                  TotalModel _tmpTotalModel = ScanExpressArticleDaoImpl.this.__totalModelConverter.stringToTotalModel(_tmpTotal);
                  String _tmpArticles = _cursor.getString(_cursorIndexOfArticles);
                  List<TicketModelResponse> _tmpArticleList = ScanExpressArticleDaoImpl.this.__ticketListConverter.stringToTicketList(_tmpArticles);
                  String _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
                  List<PromotionModel> _tmpPromotionList = ScanExpressArticleDaoImpl.this.__promotionModelListConverter.stringToPromotionModelList(_tmpPromotion);
                  int _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                  _result = new ScanExpressArticleEntity(_tmpTransactionId, _tmpClientId, _tmpTotalModel, _tmpArticleList, _tmpPromotionList, _tmpStoreId);
               } else {
                  // No matching row makes call() return null.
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
            _statement.b();
         }
      });
   }

   @Override
   public void insert(ScanExpressArticleEntity person) {
      // m() stays last inside try, so a throw from the adapter skips it while f() in finally still
      // runs.
      this.__db.b();
      this.__db.c();

      try {
         this.__insertionAdapterOfScanExpressArticleEntity.a(person);
         this.__db.m();
      } finally {
         this.__db.f();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.b();
      // The statement is taken before the try and handed back in finally, after f(), even when
      // execution throws.
      b.p.a.f_2 _stmt = this.__deleteAllAdapterOfScanExpressArticleEntity.a();
      this.__db.c();

      try {
         _stmt.s();
         this.__db.m();
      } finally {
         this.__db.f();
         this.__deleteAllAdapterOfScanExpressArticleEntity.a(_stmt);
      }

   }

   @Override
   public void remove(String ean) {
      // Same sequence as deleteAll, with the argument bound before the try.
      this.__db.b();
      b.p.a.f_2 _stmt = this.__deleteArticleAdapterOfScanExpressArticleEntity.a();
      if (ean == null) {
         _stmt.e(1);
      } else {
         _stmt.a(1, ean);
      }

      this.__db.c();

      try {
         _stmt.s();
         this.__db.m();
      } finally {
         this.__db.f();
         this.__deleteArticleAdapterOfScanExpressArticleEntity.a(_stmt);
      }

   }
}
