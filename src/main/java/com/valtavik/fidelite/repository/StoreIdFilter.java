package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Store;

/**
 * Keeps only the store whose id equals storeId, to find one store among all.
 */
final class StoreIdFilter<T> implements f.c.e0.q<Store> {
    final String storeId;

    StoreIdFilter(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public final boolean a(Store it) {
        h.h0.d.k_2.b(it, "it");
        return h.h0.d.k_2.a((Object) it.getId(), (Object) this.storeId);
    }

}
