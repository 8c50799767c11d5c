package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Store;

import java.util.List;

/**
 * Turns one store list into individual stores, so getCatalog can filter them by id.
 */
final class StoresFlattener<T, R> implements io.reactivex.functions.Function {
    public static final StoresFlattener INSTANCE = new StoresFlattener();

    StoresFlattener() {
    }

    public final io.reactivex.Observable<Store> apply(List<Store> it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        return io.reactivex.Observable.fromIterable(it);
    }
    @Override
    public Object apply(Object o) {
        return apply((List)o);
    }
}
