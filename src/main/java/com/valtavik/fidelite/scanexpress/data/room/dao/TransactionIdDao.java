/*
 * Room data access contract for stored transaction ids: read all, clear all, insert one.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import io.reactivex.Single;

import java.util.List;

public interface TransactionIdDao {
   Single<List<TransactionIdEntity>> getAllTransactionIds();

   void deleteAll();

   void insert(TransactionIdEntity entity);
}
