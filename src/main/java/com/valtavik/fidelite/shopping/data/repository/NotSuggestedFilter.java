/*
 * Keeps only articles whose suggested flag is false; getArticles uses it to drop suggestions from
 * a fresh fetch.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Predicate;

final class NotSuggestedFilter<T> implements Predicate<Article> {
    public static final NotSuggestedFilter INSTANCE = new NotSuggestedFilter();

    NotSuggestedFilter() {
    }

    @Override
    public final boolean test(Article article) {
        return !article.getSuggested();
    }
}
