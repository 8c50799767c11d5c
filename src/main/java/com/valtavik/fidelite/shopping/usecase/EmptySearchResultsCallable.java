/*
 * Emits an empty, read-only Kotlin list as the result for an empty search term, reached through
 * the single stateless INSTANCE.
 */
package com.valtavik.fidelite.shopping.usecase;

import com.valtavik.fidelite.data.model.response.AutocompleteResponse;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Empty autocomplete results
 */
final class EmptySearchResultsCallable implements Callable<List<AutocompleteResponse>> {
    public static final EmptySearchResultsCallable INSTANCE = new EmptySearchResultsCallable();

    @Override
    public final List<AutocompleteResponse> call() {
        return CollectionsKt.emptyList();
    }
}
