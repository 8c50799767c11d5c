/*
 * Keeps articles flagged as suggested; getFavoriteArticles applies it to freshly fetched articles
 * before collecting them.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Predicate;

final class SuggestedFilter<T> implements Predicate<Article> {
    public static final SuggestedFilter INSTANCE = new SuggestedFilter();

    SuggestedFilter() {
    }

    @Override
    public final boolean test(Article article) {
        return article.getSuggested();
    }
}
