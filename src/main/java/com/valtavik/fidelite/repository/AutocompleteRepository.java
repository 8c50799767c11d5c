/*
 * Declares a search that emits lists of AutocompleteResponse for a query string.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.AutocompleteResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AutocompleteRepository {
    Observable<List<AutocompleteResponse>> autocompleteSearch(String query);
}
