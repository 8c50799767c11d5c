/*
 * Store operations exposed as RxJava types: adding, removing and reading the favorite store,
 * listing stores, reading one store's catalogs, looking a store up by SAP code, city
 * autocompletion and the filter list. Only getFavoriteStore takes a RefreshStrategy, which chooses
 * between cache and network.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.Catalog;
import com.valtavik.fidelite.domain.model.GeoPlace;

import java.util.List;

public interface StoreRepository {

    io.reactivex.Completable removeFavoriteStore();

    io.reactivex.Observable<Store> addFavoriteStore(Store store);

    io.reactivex.Single<Store> getFavoriteStore(RefreshStrategy forceRefresh);

    io.reactivex.Single<List<Catalog>> getCatalog(String storeId);

    io.reactivex.Single<List<Store>> getStores(List<String> filters, List<String> storeTypes);

    io.reactivex.Maybe<Store> getFavoriteStoreBySapCode(String sapCode);

    io.reactivex.Observable<List<GeoPlace>> geoCompleteCity(String searchTerm);

    io.reactivex.Single<List<Filter>> getFilter();
}
