/*
 * Declares lazy RxJava reads and synchronous writes for scanExpressArticle rows;
 * ScanExpressArticleDaoImpl implements it over Room.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import java.util.List;

public interface ScanExpressArticleDao {
   io.reactivex.Maybe<List<ScanExpressArticleEntity>> getAll();

   io.reactivex.Maybe<ScanExpressArticleEntity> getById(String id);

   void insert(ScanExpressArticleEntity entity);

   void deleteAll();

   void remove(String ean);
}
