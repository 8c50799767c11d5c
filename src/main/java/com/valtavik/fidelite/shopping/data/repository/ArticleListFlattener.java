package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import f.c.e0.o;
import f.c.n;

import java.util.List;

/**
 * Turns the fetched list into a stream of single articles so each one can be filtered.
 */
final class ArticleListFlattener<T, R> implements o {
    public static final ArticleListFlattener INSTANCE = new ArticleListFlattener();

    ArticleListFlattener() {
    }

    public final n<Article> apply(List<Article> list) {
        return n.fromIterable(list);
    }

    @Override
    public Object apply(Object item) {
        return apply((List) item);
    }
}
