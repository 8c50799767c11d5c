package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import f.c.e0.q;

/**
 * Keeps only suggested articles from the local cache, for favorites.
 */
final class SuggestedArticleFilter<T> implements q<Article> {
    public static final SuggestedArticleFilter INSTANCE = new SuggestedArticleFilter();

    SuggestedArticleFilter() {
    }

    @Override
    public final boolean a(Article article) {
        return article.getSuggested();
    }
}
