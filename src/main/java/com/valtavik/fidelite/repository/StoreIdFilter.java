/*
 * Predicate that keeps each Store whose id equals the id given at construction. It compares with
 * null-aware equality, so a null store id matches only a null storeId.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Store;

final class StoreIdFilter<T> implements io.reactivex.functions.Predicate<Store> {
    final String storeId;

    StoreIdFilter(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public final boolean test(Store it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual((Object) it.getId(), (Object) this.storeId);
    }

}
