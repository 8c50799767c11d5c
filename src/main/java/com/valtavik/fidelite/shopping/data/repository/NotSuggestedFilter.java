package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import f.c.e0.q;

/**
 * Keeps the articles that are not suggested, for the main shopping list.
 */
final class NotSuggestedFilter<T> implements q<Article> {
    public static final NotSuggestedFilter INSTANCE = new NotSuggestedFilter();

    NotSuggestedFilter() {
    }

    @Override
    public final boolean a(Article article) {
        return !article.getSuggested();
    }
}
