package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.Catalog;
import com.valtavik.fidelite.domain.model.GeoPlace;

import java.util.List;

/**
 * Store lookups and favorite-store changes, served from a local cache or the API depending on
 * expiry.
 */
public interface StoreRepository {

    f.c.b_2 removeFavoriteStore();

    f.c.n<Store> addFavoriteStore(Store store);

    f.c.w<Store> getFavoriteStore(RefreshStrategy forceRefresh);

    f.c.w<List<Catalog>> getCatalog(String storeId);

    /**
     * filters and storeTypes may be null; getFavoriteStoreBySapCode passes null for both.
     */
    f.c.w<List<Store>> getStores(List<String> filters, List<String> storeTypes);

    f.c.j_2<Store> getFavoriteStoreBySapCode(String sapCode);

    f.c.n<List<GeoPlace>> geoCompleteCity(String searchTerm);

    f.c.w<List<Filter>> getFilter();
}
