/*
 * Turns a fetched list of articles into an Observable that emits each one, so getArticles can
 * filter the regular shopping list item by item.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

final class ArticleListFlattener<T, R> implements Function {
    public static final ArticleListFlattener INSTANCE = new ArticleListFlattener();

    ArticleListFlattener() {
    }

    public final Observable<Article> apply(List<Article> list) {
        return Observable.fromIterable(list);
    }

    /**
     * This is the untyped Function entry point that RxJava calls; an argument that is not a List
     * fails with ClassCastException.
     */
    @Override
    public Object apply(Object item) {
        return apply((List) item);
    }
}
