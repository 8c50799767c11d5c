/*
 * Unwraps a FilterStoresResponse into the store list it carries, as the map step after the stores
 * API call. The untyped apply casts to FilterStoresResponse and delegates, so any other input
 * fails with ClassCastException.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.FilterStoresResponse;
import com.valtavik.fidelite.data.model.response.Store;

import java.util.List;

final class FilterStoresMapper<T, R> implements io.reactivex.functions.Function {
    public static final FilterStoresMapper INSTANCE = new FilterStoresMapper();

    FilterStoresMapper() {
    }

    public final List<Store> apply(FilterStoresResponse it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getList();
    }
    @Override
    public Object apply(Object o) {
        return apply((FilterStoresResponse)o);
    }
}
