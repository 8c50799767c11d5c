/*
 * Expands one shopping-list response into a stream of Articles, mapping main-list entries as not
 * suggested and suggested entries as suggested. fetchShoppingList applies it through
 * flatMapObservable and collects the result into a list.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.data.model.response.ShoppingListResponse;
import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class ShoppingListResponseMapper<T, R> implements Function {
    public static final ShoppingListResponseMapper INSTANCE = new ShoppingListResponseMapper();

    ShoppingListResponseMapper() {
    }

    public final Observable<Article> apply(ShoppingListResponse shoppingListResponse) {
        // fromIterable emits synchronously, so merge delivers all main-list articles before the
        // suggested ones.
        Observable merge = Observable.merge(Observable.fromIterable(shoppingListResponse.getMainList().getArticles()).map(NonSuggestedArticleMapper.INSTANCE), Observable.fromIterable(shoppingListResponse.getSuggested()).map(SuggestedArticleMapper.INSTANCE));
        return merge;
    }

    @Override
    public Object apply(Object item) {
        return apply((ShoppingListResponse) item);
    }
}
