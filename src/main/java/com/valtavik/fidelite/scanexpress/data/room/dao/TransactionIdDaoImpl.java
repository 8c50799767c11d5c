/*
 * Room implementation of TransactionIdDao over the idtrs column of the transactionId table. The
 * constructor builds an insert adapter and shared delete statements bound to the given database.
 * Insert and deleteAll run synchronously, each inside its own transaction. getAllTransactionIds
 * instead returns a Single that runs the select on each subscription.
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionIdDaoImpl implements TransactionIdDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter __insertionAdapterOfTransactionIdEntity;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public TransactionIdDaoImpl(RoomDatabase db) {
      this.__db = db;
      // Binds the entity's id as parameter 1, or SQL NULL when it is absent. The query uses INSERT
      // OR REPLACE, so a row that conflicts on a table constraint is replaced instead of failing.
      this.__insertionAdapterOfTransactionIdEntity = new EntityInsertionAdapter<TransactionIdEntity>(db) {
         @Override
         public void bind(SupportSQLiteStatement statement, TransactionIdEntity value) {
            if (value.getTransactionId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getTransactionId());
            }

         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `transactionId`(`idtrs`) VALUES (?)";
         }
      };
      // Single-row delete statement; created but never kept
      new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            return "DELETE FROM transactionId WHERE idtrs=?";
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            return "DELETE FROM transactionId";
         }
      };
   }

   @Override
   public Single<List<TransactionIdEntity>> getAllTransactionIds() {
      // The query is acquired when the method is called, but it only runs when the Single is
      // subscribed, on whatever thread performs the subscription.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from transactionId", 0);
      return Single.fromCallable(new Callable<List<TransactionIdEntity>>() {
         @Override
         public List<TransactionIdEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(TransactionIdDaoImpl.this.__db, statement, false);

            List<TransactionIdEntity> result;
            try {
               // Looks up the idtrs column by name and throws if the result has no such column.
               int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "idtrs");
               List<TransactionIdEntity> _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String transactionId = _cursor.getString(_cursorIndexOfTransactionId);
                  TransactionIdEntity _item = new TransactionIdEntity(transactionId);
                  _result.add(_item);
               }

               result = _result;
            } finally {
               // Closing in finally frees the cursor even when reading a row throws.
               _cursor.close();
            }

            return result;
         }

         // Returns the pooled query once the callable is collected
         @Override
         protected void finalize() {
            statement.release();
         }
      });
   }

   @Override
   public void insert(TransactionIdEntity entity) {
      // If the insert throws, endTransaction runs without setTransactionSuccessful having been
      // called, so the write is rolled back.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfTransactionIdEntity.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // Acquired before the transaction and released in finally after it ends, so the shared
      // statement goes back for reuse even when the delete throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }
}
