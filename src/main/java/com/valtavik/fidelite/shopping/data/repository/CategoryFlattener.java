/*
 * Turns one emitted list of categories into an Observable that emits each category in list order
 * and then completes, so a Single of a list can be flattened with flatMapObservable.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.data.model.response.Category;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * An {@link Iterable} of {@link Category} to {@link Observable}.
 *
 */
final class CategoryFlattener<T, R> implements Function<List<Category>, Observable<Category>> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final CategoryFlattener INSTANCE = new CategoryFlattener();

    @NotNull
    @Override
    public final Observable<Category> apply(@NotNull List<Category> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.fromIterable(it);
    }
}
