/*
 * Wraps a fetched Store in a one-item Maybe only when its SAP code is non-null, and completes
 * empty otherwise. The untyped apply casts its argument and delegates, so flatMapMaybe can take
 * the shared instance.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Store;

final class FavoriteStoreFilter<T, R> implements io.reactivex.functions.Function {
    public static final FavoriteStoreFilter INSTANCE = new FavoriteStoreFilter();

    FavoriteStoreFilter() {
    }

    public final io.reactivex.Maybe<Store> apply(Store it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        return (it.getSapCode() != null) ? io.reactivex.Maybe.just(it) : io.reactivex.Maybe.empty();
    }
    @Override
    public Object apply(Object o) {
        return apply((Store)o);
    }
}
