/*
 * Emits each article of a fetched list separately, so getFavoriteArticles can filter the fresh
 * list item by item.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

final class SuggestedListFlattener<T, R> implements Function {
    public static final SuggestedListFlattener INSTANCE = new SuggestedListFlattener();

    SuggestedListFlattener() {
    }

    public final Observable<Article> apply(List<Article> list) {
        return Observable.fromIterable(list);
    }

    /**
     * This is the untyped RxJava entry point; it casts its argument to List and delegates.
     */
    @Override
    public Object apply(Object item) {
        return apply((List) item);
    }
}
