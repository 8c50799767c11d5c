package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Store;

import java.util.List;

/**
 * Turns one store list into individual stores, so getCatalog can filter them by id.
 */
final class StoresFlattener<T, R> implements f.c.e0.o {
    public static final StoresFlattener INSTANCE = new StoresFlattener();

    StoresFlattener() {
    }

    public final f.c.n<Store> apply(List<Store> it) {
        h.h0.d.k_2.b(it, "it");
        return f.c.n.fromIterable(it);
    }
    @Override
    public Object apply(Object o) {
        return apply((List)o);
    }
}
