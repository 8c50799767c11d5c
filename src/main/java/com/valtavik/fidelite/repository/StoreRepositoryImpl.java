/*
 * Serves stores, the favorite store and catalogs from StoreDataSource, and refreshes it through
 * FideliteAPIService when an expiry policy reports it stale. refreshStoresStrategy governs the
 * store list and catalogs, and refreshFavoriteStrategy governs the favorite. A successful API read
 * updates the data source and then marks its policy updated; a favorite with no SAP code only
 * marks the policy. Failed API reads are logged and resume with the matching cache query.
 * Autocomplete and filters go straight to the API with no caching.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.cache.expiry.MemoryExpiryPolicy;
import com.valtavik.fidelite.cache.expiry.PersistentCacheExpiryPolicy;
import com.valtavik.fidelite.cache.StoreDataSource;
import com.valtavik.fidelite.data.model.response.Catalogue;
import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.data.model.resquest.StoreSapCode;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.domain.model.Catalog;
import com.valtavik.fidelite.domain.model.GeoPlace;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StoreRepositoryImpl implements StoreRepository {

    /**
     * Stores-list expiry; getStores and getCatalog call the API only while it is not valid.
     */
    private final PersistentCacheExpiryPolicy refreshStoresStrategy;

    private final FideliteAPIService apiService;

    /**
     * Favorite expiry; it is invalidated on disconnect and marked after every successful favorite
     * fetch.
     */
    private final MemoryExpiryPolicy refreshFavoriteStrategy;

    private final StoreDataSource storeDataSource;

    public StoreRepositoryImpl(FideliteAPIService apiService, MemoryExpiryPolicy refreshFavoriteStrategy, PersistentCacheExpiryPolicy refreshStoresStrategy, StoreDataSource storeDataSource, ConnexionApplicativeModel connexionApplicativeModel, TokenStorage sessionRepository) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(refreshFavoriteStrategy, "refreshFavoriteStrategy");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(refreshStoresStrategy, "refreshStoresStrategy");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(storeDataSource, "storeDataSource");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(connexionApplicativeModel, "connexionApplicativeModel");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        this.apiService = apiService;
        this.refreshFavoriteStrategy = refreshFavoriteStrategy;
        this.refreshStoresStrategy = refreshStoresStrategy;
        this.storeDataSource = storeDataSource;

        // observeForever binds no lifecycle, so the observer stays registered for as long as the
        // LiveData exists. Each session update that reports not connected invalidates the favorite
        // expiry.
        connexionApplicativeModel.getConnected().observeForever(new androidx.lifecycle.Observer<ConnexionApplicativeModel.UserSessionModel>() {
            @Override
            public final void onChanged(ConnexionApplicativeModel.UserSessionModel userSession) {
                if (!userSession.isConnected())
                    StoreRepositoryImpl.this.refreshFavorites();
            }
        });
    }

    /**
     * Returns an empty list when the store has no catalogs or an empty catalogs list.
     */
    private final List<Catalog> mapCatalog(Store store) {
        List list;
        String key = store.getCatalogV3();
        if (key != null) {
            // With limit 0 the split keeps every part, so even a value without '=' yields a
            // one-item list.
            list = kotlin.text.StringsKt.split(key, new String[]{"="}, false, 0);
        } else {
            list = null;
        }
        // Catalog ids are prefixed with the part of catalogV3 up to its first '='
        String prefix = (list != null && (list.isEmpty() ^ true)) ? ((String) list.get(0)) + "=" : "";
        // Gives the full weekday name, then day/month in the default locale, with no year.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd/MM");
        Iterable catalogs = store.getCatalogs();
        ArrayList<Catalog> catalogList = new ArrayList<>();
        if (catalogs != null) {
            catalogList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(catalogs, 10));
            Iterator it = catalogs.iterator();
            while (it.hasNext()) {
                Catalogue catalogue = (Catalogue) it.next();
                catalogList.add(new Catalog(
                        catalogue.getCover(),
                        prefix + catalogue.getId(),
                        catalogue.getTitle(),
                        formatter.format(catalogue.getValidityStart()),
                        formatter.format(catalogue.getValidityEnd()),
                        true
                ));
            }
        }
        return catalogList;
    }

    public final void refreshFavorites() {
        this.refreshFavoriteStrategy.invalidate();
    }

    private final io.reactivex.Maybe<Store> getFavoriteStoreFromApi() {
        // retry(2) resubscribes at most twice, giving up to three attempts. A response without a
        // SAP code leaves the data source untouched but still marks the expiry updated, and
        // flatMapMaybe then turns it into an empty Maybe.
        io.reactivex.Maybe favoriteStore = apiService.getFavoriteStore().retry(2L).doOnSuccess(new io.reactivex.functions.Consumer<Store>() {
            @Override
            public final void accept(Store store) {
                if (store.getSapCode() != null) {
                    // The data source is cleared before addStore, so the clear cannot remove the
                    // favorite that has just been added.
                    storeDataSource.clear();
                    StoreDataSource dataSource = storeDataSource;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(store, "it");
                    dataSource.addStore(store, true);
                }
                refreshFavoriteStrategy.markUpdated();
            }
        }).flatMapMaybe(FavoriteStoreFilter.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(favoriteStore, "apiService\n             \u2026      }\n                }");
        return favoriteStore;
    }

    private final io.reactivex.Single<List<Store>> getStoresFromApi() {
        // Up to three attempts. doOnSuccess runs only for the attempt that succeeds, so failed
        // attempts leave both the cache and the expiry unchanged.
        io.reactivex.Single storesFromApi = apiService.getStores(1000).retry(2L).map(FilterStoresMapper.INSTANCE).doOnSuccess(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o1) {
                accept((List) o1);
            }

            public final void accept(List<Store> it) {
                // Replaced as a whole, so that stores missing from the new response do not linger
                // in the cache, and a query made meanwhile (as the map's) gets the old or new list.
                storeDataSource.replaceAll(it);
                // Marked after replaceAll, so the expiry turns valid only once the cache holds the
                // new list.
                StoreRepositoryImpl.this.refreshStoresStrategy.markUpdated();
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(storesFromApi, "apiService\n             \u2026IsSet()\n                }");
        return storesFromApi;
    }

    @Override
    public io.reactivex.Completable removeFavoriteStore() {
        // When no favorite is cached, firstElement completes empty and nothing is removed. Only
        // the local data source changes here; no API call is made.
        io.reactivex.Completable completable = storeDataSource.query(new StoreDataSource.StoreSpec.FavoriteStores()).firstElement().flatMapCompletable(new io.reactivex.functions.Function<Store, io.reactivex.CompletableSource>() {
            @Override
            public final io.reactivex.Completable apply(final Store store) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(store, "store");
                // The favorite is removed as soon as it is found. The store is then re-added with
                // false when the returned Completable runs, so it stays cached as a non-favorite.
                storeDataSource.remove(new StoreDataSource.StoreSpec.FavoriteStores());
                return io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        storeDataSource.addStore(store, false);
                    }
                });
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(completable, "storeDataSource.query(St\u2026alse) }\n                }");
        return completable;
    }

    @Override
    public io.reactivex.Observable<Store> addFavoriteStore(final Store store) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(store, "store");
        // The data source changes only after setPreferredStore completes. On an error neither
        // clear nor addStore runs, and the subscriber gets the error instead of the store. andThen
        // emits the store that was passed in.
        io.reactivex.Observable<Store> favoriteStore = apiService.setPreferredStore(new StoreSapCode(store.getSapCode())).doOnComplete(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                storeDataSource.clear();
                storeDataSource.addStore(store, true);
            }
        }).andThen(io.reactivex.Observable.just(store));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(favoriteStore, "apiService.setPreferredS\u2026n(Observable.just(store))");
        return favoriteStore;
    }

    @Override
    public io.reactivex.Single<Store> getFavoriteStore(RefreshStrategy forceRefresh) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(forceRefresh, "forceRefresh");

        // NeverRefresh, or a still-valid favorite expiry without ForcedRefresh, returns the cache
        // alone. Any other case uses the API with cachedStore as the fallback.
        io.reactivex.Single<Store> cachedStore = storeDataSource.query(new StoreDataSource.StoreSpec.FavoriteStores()).firstElement().toSingle();
        // doOnError sits before toSingle, so it logs only API errors. An empty result (no SAP
        // code) makes toSingle fail, and that failure also resumes with cachedStore without being
        // logged.
        io.reactivex.Single<Store> result = getFavoriteStoreFromApi().doOnError(FavoriteStoreErrorLogger.INSTANCE).toSingle().onErrorResumeNext(cachedStore);
        String str = "if(forceRefresh is Force\u2026e\n            }\n        }";
        // ForcedRefresh makes the second test false, so the API is used even while the expiry is
        // valid. NeverRefresh returns the cache even when the expiry has lapsed. Any other
        // strategy uses the cache while the expiry is valid and the API once it is not.
        if ((forceRefresh instanceof NeverRefresh)
                || (!(forceRefresh instanceof ForcedRefresh) && refreshFavoriteStrategy.isValid())) {
            result = cachedStore;
        } else {
            str = "favoriteStoreFromApi";
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, str);
        return result;
    }

    @Override
    public io.reactivex.Single<List<Catalog>> getCatalog(String storeId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        // Cached path: the first store with this id, or an error if there is none. ById looks the
        // SAP code up, so the stores are filtered by id as the API path does.
        io.reactivex.Single catalog = this.storeDataSource.query(new StoreDataSource.StoreSpec.AllStores()).filter(new StoreIdFilter<Store>(storeId)).map(new io.reactivex.functions.Function() {
            public final List<Catalog> apply(Store store) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(store, "store");
                return mapCatalog(store);
            }

            @Override
            public Object apply(Object o1) {
                return apply((Store) o1);
            }
        }).firstOrError();
        String str = "cache";
        // isValid is read when getCatalog is called, not at subscription, so the branch is fixed
        // for the returned Single; getStores and getFavoriteStore work the same way.
        if (!refreshStoresStrategy.isValid()) {
            // If the fresh list lacks storeId, firstOrError fails and the failure is logged. The
            // fallback then searches the data source that replaceAll has just refilled.
            catalog = getStoresFromApi().flatMapObservable(StoresFlattener.INSTANCE).filter(new StoreIdFilter<Store>(storeId)).firstOrError().map(new io.reactivex.functions.Function() {
                public final List<Catalog> apply(Store store) {
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(store, "store");
                    return mapCatalog(store);
                }

                @Override
                public Object apply(Object o1) {
                    return apply((Store) o1);
                }
            }).doOnError(CatalogErrorLogger.INSTANCE).onErrorResumeNext(catalog);
            str = "getStoresFromApi()\n     \u2026.onErrorResumeNext(cache)";
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(catalog, str);
        return catalog;
    }

    @Override
    public io.reactivex.Single<List<Store>> getStores(List<String> filters, List<String> storeTypes) {
        io.reactivex.Single queried = storeDataSource.query(new StoreDataSource.StoreSpec.AllStores()).toList();
        io.reactivex.Single storesObservable = queried;
        String str = "cache";
        if (!refreshStoresStrategy.isValid()) {
            storesObservable = getStoresFromApi().doOnError(StoresErrorLogger.INSTANCE).onErrorResumeNext(queried);
            str = "getStoresFromApi()\n     \u2026.onErrorResumeNext(cache)";
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(storesObservable, str);
        return storesObservable;
    }

    @Override
    public io.reactivex.Maybe<Store> getFavoriteStoreBySapCode(final String sapCode) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sapCode, "sapCode");
        // getStores is awaited only so that an expired cache gets refilled; its list is ignored.
        // The data source is then searched by SAP code, and the Maybe completes empty when nothing
        // matches. If getStores still fails after its own fallback, the error is logged and ends
        // the Maybe.
        io.reactivex.Maybe favoriteStore = getStores(null, null).doOnError((io.reactivex.functions.Consumer<? super Throwable>) SapCodeErrorLogger.INSTANCE).flatMapMaybe(new io.reactivex.functions.Function() {
            public final io.reactivex.Maybe<Store> apply(List<Store> it) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
                return storeDataSource.query(new StoreDataSource.StoreSpec.ById(sapCode)).doOnError(FavoriteSapCodeErrorLogger.INSTANCE).firstElement();
            }

            @Override
            public Object apply(Object o1) {
                return apply((List) o1);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(favoriteStore, "getStores(null, null)\n  \u2026ement()\n                }");
        return favoriteStore;
    }

    @Override
    public io.reactivex.Observable<List<GeoPlace>> geoCompleteCity(String searchTerm) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(searchTerm, "searchTerm");
        // The search term is passed straight to the API, with no retry, cache or fallback.
        return apiService.geoCompleteCity(searchTerm);
    }

    @Override
    public io.reactivex.Single<List<Filter>> getFilter() {
        // Up to three attempts; with nothing cached, the last error reaches the subscriber.
        io.reactivex.Single<List<Filter>> filterObservable = apiService.getFilters().retry(2L);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(filterObservable, "apiService\n             \u2026                .retry(2)");
        return filterObservable;
    }
}
