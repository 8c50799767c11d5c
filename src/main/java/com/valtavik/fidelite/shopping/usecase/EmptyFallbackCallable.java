/*
 * Supplies the empty, read-only Kotlin list returned for autocomplete calls that have no parameter
 * or no search term, through one stateless shared INSTANCE.
 */
package com.valtavik.fidelite.shopping.usecase;

import com.valtavik.fidelite.data.model.response.AutocompleteResponse;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.Callable;

final class EmptyFallbackCallable implements Callable<List<AutocompleteResponse>> {
    public static final EmptyFallbackCallable INSTANCE = new EmptyFallbackCallable();

    @Override
    public final List<AutocompleteResponse> call() {
        return CollectionsKt.emptyList();
    }
}
