/*
 * Passes autocomplete searches straight through to the API service and returns its observable of
 * response lists, with no caching, retrying or reshaping on the way.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.data.model.response.AutocompleteResponse;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.repository.AutocompleteRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Implementation of {@link AutocompleteRepository}.
 *
 */
public final class AutocompleteRepositoryImpl implements AutocompleteRepository {

    /**
     * The api service.
     */
    private final FideliteAPIService apiService;

    public AutocompleteRepositoryImpl(@NotNull FideliteAPIService fideliteAPIService) {
        // Rejects a null service with an exception at construction, instead of failing later on
        // the first search.
        Intrinsics.checkParameterIsNotNull(fideliteAPIService, "fideliteAPIService");
        this.apiService = fideliteAPIService;
    }


    @NotNull
    @Override
    public Observable<List<AutocompleteResponse>> autocompleteSearch(@NotNull String searchTerm) {
        // Only null is rejected, so an empty or blank term still reaches the API unchanged.
        Intrinsics.checkParameterIsNotNull(searchTerm, "searchTerm");
        return apiService.autocompleteSearch(searchTerm);
    }
}
