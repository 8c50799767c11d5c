package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import f.c.e0.q;

/**
 * Keeps only suggested articles from the network list, for favorites.
 */
final class SuggestedFilter<T> implements q<Article> {
    public static final SuggestedFilter INSTANCE = new SuggestedFilter();

    SuggestedFilter() {
    }

    @Override
    public final boolean a(Article article) {
        return article.getSuggested();
    }
}
