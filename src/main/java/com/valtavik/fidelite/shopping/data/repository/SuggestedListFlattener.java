package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.domain.model.Article;

import f.c.e0.o;
import f.c.n;

import java.util.List;

/**
 * Splits the fetched list into single articles so the suggested ones can be picked out for
 * favorites.
 */
final class SuggestedListFlattener<T, R> implements o {
    public static final SuggestedListFlattener INSTANCE = new SuggestedListFlattener();

    SuggestedListFlattener() {
    }

    public final n<Article> apply(List<Article> list) {
        return n.fromIterable(list);
    }

    @Override
    public Object apply(Object item) {
        return apply((List) item);
    }
}
