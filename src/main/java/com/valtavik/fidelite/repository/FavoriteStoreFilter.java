package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Store;

/**
 * Passes the store on only when it has a SAP code, so a favorite lookup can come back with no
 * store.
 */
final class FavoriteStoreFilter<T, R> implements f.c.e0.o {
    public static final FavoriteStoreFilter INSTANCE = new FavoriteStoreFilter();

    FavoriteStoreFilter() {
    }

    public final f.c.j_2<Store> apply(Store it) {
        h.h0.d.k_2.b(it, "it");
        return (it.getSapCode() != null) ? f.c.j_2.b(it) : f.c.j_2.e();
    }
    @Override
    public Object apply(Object o) {
        return apply((Store)o);
    }
}
