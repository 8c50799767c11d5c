/*
 * Keeps articles whose suggested flag is true; getFavoriteArticles applies it to the cached
 * articles it reads with AllSpec.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Predicate;

final class SuggestedArticleFilter<T> implements Predicate<Article> {
    public static final SuggestedArticleFilter INSTANCE = new SuggestedArticleFilter();

    SuggestedArticleFilter() {
    }

    @Override
    public final boolean test(Article article) {
        return article.getSuggested();
    }
}
