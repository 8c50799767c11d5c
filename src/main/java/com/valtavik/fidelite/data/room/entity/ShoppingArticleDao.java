/*
 * Declares access to ShoppingListArticleEntity rows: a bulk insert, reads returned as RxJava Maybe
 * or Single, and deletes by id, by the suggested flag, or of every row.
 */
package com.valtavik.fidelite.data.room.entity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface ShoppingArticleDao {

    void insertAll(List<ShoppingListArticleEntity> categories);

    Maybe<List<ShoppingListArticleEntity>> getNonSuggestedArticles();

    Maybe<ShoppingListArticleEntity> getById(String id);

    Single<List<ShoppingListArticleEntity>> getAllArticles();

    void deleteAll();

    void deleteById(String id);

    void deleteNonSuggested();
}
