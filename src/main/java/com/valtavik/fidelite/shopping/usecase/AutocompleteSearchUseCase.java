/*
 * Turns a search term into an Observable list of autocomplete responses. A null parameter or a
 * null term resolves to an empty list through EmptyFallbackCallable, and an empty term resolves to
 * one through EmptySearchResultsCallable. Any other term goes to the repository. The worker and ui
 * schedulers are handed unchanged to the base use case.
 */
package com.valtavik.fidelite.shopping.usecase;

import com.valtavik.fidelite.data.model.response.AutocompleteResponse;
import com.valtavik.fidelite.repository.AutocompleteRepository;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Use case to autocomplete product search based on user input. Empty searches
 * and missing input are transformed to empty result lists.
 *
 * @param searchRepository presenting {@link AutocompleteRepository} for autocomplete searches
 * @param worker {@link Scheduler}
 * @param ui {@link Scheduler}
 */
public final class AutocompleteSearchUseCase
        extends ObservableUseCase<AutocompleteSearchUseCase.Param, List<AutocompleteResponse>> {
    private final AutocompleteRepository searchRepository;

    public AutocompleteSearchUseCase(AutocompleteRepository searchRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.searchRepository = searchRepository;
    }

    /**
     * Only a term of non-zero length reaches the repository, so a single space (length 1) is still
     * sent, while "" never is.
     */
    @Override
    public Observable<List<AutocompleteResponse>> createObservable(Param input) {
        Observable<List<AutocompleteResponse>> observable;
        if (input != null) {
            String searchTerm = input.getSearchTerm();
            if (searchTerm != null) {
                if (searchTerm.length() == 0) {
                    observable = Observable.fromCallable(EmptySearchResultsCallable.INSTANCE);
                } else {
                    observable = searchRepository.autocompleteSearch(searchTerm);
                }
                // If the repository returns null, that null becomes an error stream carrying "No
                // user token", so subscribers get onError instead of a null observable. The
                // empty-term branch always produces a non-null observable from fromCallable.
                if (observable == null) {
                    observable = Observable.error(new IllegalStateException("No user token"));
                }
                return observable;
            }
        }
        // Reached when the input or its term is null.
        return Observable.fromCallable(EmptyFallbackCallable.INSTANCE);
    }

    /**
     * Parameters for autocomplete search contains the user input
     */
    public static final class Param {
        private final String searchTerm;

        public Param(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        public final String getSearchTerm() {
            return searchTerm;
        }

        /**
         * Params compare by search term alone, null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Param) {
                    Param other = (Param) o;
                    if (Intrinsics.areEqual((Object) searchTerm, (Object) other.searchTerm)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The hash is the term's own hash, or 0 for null, which stays consistent with equals.
         */
        @Override
        public int hashCode() {
            String searchTerm = this.searchTerm;
            return searchTerm != null ? searchTerm.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Param(searchTerm=" + searchTerm + ")";
        }
    }
}
