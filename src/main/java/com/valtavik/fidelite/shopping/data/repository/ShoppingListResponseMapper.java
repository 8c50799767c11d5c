package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.data.model.response.ShoppingListResponse;
import com.valtavik.fidelite.domain.model.Article;

import f.c.e0.o;
import f.c.n;

final class ShoppingListResponseMapper<T, R> implements o {
    public static final ShoppingListResponseMapper INSTANCE = new ShoppingListResponseMapper();

    ShoppingListResponseMapper() {
    }

    /**
     * Builds one article stream from both response lists. Main-list items become non-suggested and
     * suggested items become suggested. Merge sets no order between the two.
     */
    public final n<Article> apply(ShoppingListResponse shoppingListResponse) {
        n merge = n.merge(n.fromIterable(shoppingListResponse.getMainList().getArticles()).map(NonSuggestedArticleMapper.INSTANCE), n.fromIterable(shoppingListResponse.getSuggested()).map(SuggestedArticleMapper.INSTANCE));
        return merge;
    }

    @Override
    public Object apply(Object item) {
        return apply((ShoppingListResponse) item);
    }
}
