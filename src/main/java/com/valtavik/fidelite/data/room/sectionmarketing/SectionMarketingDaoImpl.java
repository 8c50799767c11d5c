/*
 * Writes SectionMarketingEntity objects to the sectionmarketing table and deletes them by code or
 * all at once. Before binding, each entity's category list is turned into JSON text by a
 * CategoryListConverter, so the categories column holds text. Every method checks it is off the
 * main thread and runs in its own transaction; the deletes return their reused statement in
 * finally.
 */
package com.valtavik.fidelite.data.room.sectionmarketing;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class SectionMarketingDaoImpl implements SectionMarketingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSectionMarketingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter per DAO, called once for each inserted entity from bind.
   */
  private final CategoryListConverter categoryConverter = new CategoryListConverter();

  public SectionMarketingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionMarketingEntity = new EntityInsertionAdapter<SectionMarketingEntity>(__db) {
      @Override
      public String createQuery() {
        // Three columns in the order bind fills them; a key conflict replaces the existing row.
        return "INSERT OR REPLACE INTO `sectionmarketing`(`code`,`categories`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionMarketingEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        final String _tmp;
        // A null category list makes toJson throw, which aborts insertAll and rolls back its
        // transaction.
        _tmp = categoryConverter.toJson(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sectionmarketing WHERE code=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sectionmarketing";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<SectionMarketingEntity> sectionMarketings) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // All entities commit together, or none do.
      __insertionAdapterOfSectionMarketingEntity.insert(sectionMarketings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCode(String code) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
    // A null code binds NULL and deletes nothing, since code=NULL is never true.
    if (code == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the next call can reuse the compiled statement.
      __preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
