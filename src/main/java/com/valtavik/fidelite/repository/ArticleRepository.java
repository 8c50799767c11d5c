/*
 * Declares reactive access to Article lists: saving a batch marked as favorite or not, loading all
 * or favorites under a RefreshStrategy, and clearing.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface ArticleRepository {
    Completable saveArticles(List<Article> articles, boolean isFavorite);

    Observable<List<Article>> getArticles(RefreshStrategy refreshStrategy);

    void clearArticles();

    Observable<List<Article>> getFavoriteArticles(RefreshStrategy refreshStrategy);
}
