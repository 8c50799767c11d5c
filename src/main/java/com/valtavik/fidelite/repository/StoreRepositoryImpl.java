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

/**
 * Caches stores in StoreDataSource and reloads them from FideliteAPIService once the matching
 * expiry policy is no longer valid.
 */
public final class StoreRepositoryImpl implements StoreRepository {

    private final PersistentCacheExpiryPolicy refreshStoresStrategy;

    private final FideliteAPIService apiService;

    private final MemoryExpiryPolicy refreshFavoriteStrategy;

    private final StoreDataSource storeDataSource;

    public StoreRepositoryImpl(FideliteAPIService apiService, MemoryExpiryPolicy refreshFavoriteStrategy, PersistentCacheExpiryPolicy refreshStoresStrategy, StoreDataSource storeDataSource, ConnexionApplicativeModel connexionApplicativeModel, TokenStorage sessionRepository) {
        h.h0.d.k_2.b(apiService, "apiService");
        h.h0.d.k_2.b(refreshFavoriteStrategy, "refreshFavoriteStrategy");
        h.h0.d.k_2.b(refreshStoresStrategy, "refreshStoresStrategy");
        h.h0.d.k_2.b(storeDataSource, "storeDataSource");
        h.h0.d.k_2.b(connexionApplicativeModel, "connexionApplicativeModel");
        h.h0.d.k_2.b(sessionRepository, "sessionRepository");
        this.apiService = apiService;
        this.refreshFavoriteStrategy = refreshFavoriteStrategy;
        this.refreshStoresStrategy = refreshStoresStrategy;
        this.storeDataSource = storeDataSource;

        // Any session update reporting a disconnected user invalidates the favorite expiry, so the
        // next getFavoriteStore call that is neither NeverRefresh nor ForcedRefresh goes back to
        // the API.
        connexionApplicativeModel.getConnected().a(new androidx.lifecycle.t<ConnexionApplicativeModel.UserSessionModel>() {
            @Override
            public final void a(ConnexionApplicativeModel.UserSessionModel userSession) {
                if (!userSession.isConnected())
                    StoreRepositoryImpl.this.refreshFavorites();
            }
        });
    }

    /**
     * Returns null when the store has no catalogs; an empty catalogs list gives an empty result.
     */
    private final List<Catalog> mapCatalog(Store store) {
        List list;
        String key = store.getCatalogV3();
        if (key != null) {
            // Example: catalogV3 "k=v" yields prefix "k=", so catalog id "7" becomes "k=7"; with a
            // null catalogV3 ids are unprefixed.
            list = h.n0.m.a(key, new String[]{"="}, false, 0, 6, null);
        } else {
            list = null;
        }
        // Catalog ids are prefixed with the part of catalogV3 up to its first '='
        String prefix = (list != null && (list.isEmpty() ^ true)) ? ((String) list.get(0)) + "=" : "";
        // Renders the weekday name followed by day/month, in the device default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd/MM");
        Iterable catalogs = store.getCatalogs();
        ArrayList<Catalog> catalogList = null;
        if (catalogs != null) {
            catalogList = new ArrayList<>(h.c0.k_2.a(catalogs, 10));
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

    /**
     * Only a store with a SAP code replaces the cache: the cache is cleared and that store saved
     * as the sole favorite. The expiry is marked updated either way. FavoriteStoreFilter then
     * drops stores with no SAP code.
     */
    private final f.c.j_2<Store> getFavoriteStoreFromApi() {
        f.c.j_2 favoriteStore = apiService.getFavoriteStore().a(2L).c(new f.c.e0.g_2<Store>() {
            @Override
            public final void a(Store store) {
                if (store.getSapCode() != null) {
                    storeDataSource.clear();
                    StoreDataSource dataSource = storeDataSource;
                    h.h0.d.k_2.a(store, "it");
                    dataSource.addStore(store, true);
                }
                refreshFavoriteStrategy.markUpdated();
            }
        }).c(FavoriteStoreFilter.INSTANCE);
        h.h0.d.k_2.a(favoriteStore, "apiService\n             \u2026      }\n                }");
        return favoriteStore;
    }

    private final f.c.w<List<Store>> getStoresFromApi() {
        f.c.w storesFromApi = apiService.getStores(1000).a(2L).e(FilterStoresMapper.INSTANCE).c(new f.c.e0.g_2() {
            @Override
            public void a(Object o1) {
                a((List) o1);
            }

            public final void a(List<Store> it) {
                // Remove before addAll so that stores missing from the new response do not linger
                // in the cache.
                storeDataSource.remove(new StoreDataSource.StoreSpec.AllStores());
                storeDataSource.addAll(it);
                StoreRepositoryImpl.this.refreshStoresStrategy.markUpdated();
            }
        });
        h.h0.d.k_2.a(storesFromApi, "apiService\n             \u2026IsSet()\n                }");
        return storesFromApi;
    }

    /**
     * Takes the first cached favorite, removes every favorite, then re-adds that store as a
     * non-favorite. With no cached favorite, nothing is removed.
     */
    @Override
    public f.c.b_2 removeFavoriteStore() {
        f.c.b_2 completable = storeDataSource.query(new StoreDataSource.StoreSpec.FavoriteStores()).firstElement().b(new f.c.e0.o<Store, f.c.f_2>() {
            @Override
            public final f.c.b_2 apply(final Store store) {
                h.h0.d.k_2.b(store, "store");
                storeDataSource.remove(new StoreDataSource.StoreSpec.FavoriteStores());
                return f.c.b_2.d(new f.c.e0.a_2() {
                    @Override
                    public final void run() {
                        storeDataSource.addStore(store, false);
                    }
                });
            }
        });
        h.h0.d.k_2.a(completable, "storeDataSource.query(St\u2026alse) }\n                }");
        return completable;
    }

    /**
     * Clears the cache and saves the store as the sole favorite alongside setPreferredStore, then
     * emits the given store itself rather than a server copy.
     */
    @Override
    public f.c.n<Store> addFavoriteStore(final Store store) {
        h.h0.d.k_2.b(store, "store");
        f.c.n<Store> favoriteStore = apiService.setPreferredStore(new StoreSapCode(store.getSapCode())).b(new f.c.e0.a_2() {
            @Override
            public final void run() {
                storeDataSource.clear();
                storeDataSource.addStore(store, true);
            }
        }).a(f.c.n.just(store));
        h.h0.d.k_2.a(favoriteStore, "apiService.setPreferredS\u2026n(Observable.just(store))");
        return favoriteStore;
    }

    @Override
    public f.c.w<Store> getFavoriteStore(RefreshStrategy forceRefresh) {
        h.h0.d.k_2.b(forceRefresh, "forceRefresh");

        // NeverRefresh uses the API lookup with cachedStore as the fallback. ForcedRefresh or a
        // still-valid favorite expiry returns the cache alone. Any other case uses the API with
        // the fallback.
        f.c.w<Store> cachedStore = storeDataSource.query(new StoreDataSource.StoreSpec.FavoriteStores()).firstElement().d();
        f.c.w<Store> result = getFavoriteStoreFromApi().a(FavoriteStoreErrorLogger.INSTANCE).d().a(cachedStore);
        // Only the label for the check below; it has no effect on which source is returned.
        String str = "if(forceRefresh is Force\u2026e\n            }\n        }";
        if (forceRefresh instanceof NeverRefresh) {
            str = "favoriteStoreFromApi";
        } else if ((forceRefresh instanceof ForcedRefresh) || refreshFavoriteStrategy.isValid()) {
            result = cachedStore;
        }
        h.h0.d.k_2.a(result, str);
        return result;
    }

    @Override
    public f.c.w<List<Catalog>> getCatalog(String storeId) {
        h.h0.d.k_2.b(storeId, "storeId");
        // Cached path: the first store with this id, or an error if there is none.
        f.c.w catalog = this.storeDataSource.query(new StoreDataSource.StoreSpec.ById(storeId)).map(new f.c.e0.o() {
            public final List<Catalog> apply(Store store) {
                h.h0.d.k_2.b(store, "store");
                return mapCatalog(store);
            }

            @Override
            public Object apply(Object o1) {
                return apply((Store) o1);
            }
        }).firstOrError();
        String str = "cache";
        // When the stores expiry is stale, reload all stores, pick the one whose id equals storeId
        // and map its catalogs, with the cached lookup as the fallback.
        if (!refreshStoresStrategy.isValid()) {
            catalog = getStoresFromApi().d(StoresFlattener.INSTANCE).filter(new StoreIdFilter<Store>(storeId)).firstOrError().e(new f.c.e0.o() {
                public final List<Catalog> apply(Store store) {
                    h.h0.d.k_2.b(store, "store");
                    return mapCatalog(store);
                }

                @Override
                public Object apply(Object o1) {
                    return apply((Store) o1);
                }
            }).a(CatalogErrorLogger.INSTANCE).a(catalog);
            str = "getStoresFromApi()\n     \u2026.onErrorResumeNext(cache)";
        }
        h.h0.d.k_2.a(catalog, str);
        return catalog;
    }

    /**
     * filters and storeTypes are ignored. The full store list always comes back, from cache while
     * the expiry is valid, otherwise from the API with the cache as fallback.
     */
    @Override
    public f.c.w<List<Store>> getStores(List<String> filters, List<String> storeTypes) {
        f.c.w queried = storeDataSource.query(new StoreDataSource.StoreSpec.AllStores()).toList();
        f.c.w storesObservable = queried;
        String str = "cache";
        if (!refreshStoresStrategy.isValid()) {
            storesObservable = getStoresFromApi().a(StoresErrorLogger.INSTANCE).a(queried);
            str = "getStoresFromApi()\n     \u2026.onErrorResumeNext(cache)";
        }
        h.h0.d.k_2.a(storesObservable, str);
        return storesObservable;
    }

    /**
     * The store list is loaded only to refresh a stale cache and its contents are unused. The
     * result is a ById lookup of sapCode in the cache.
     */
    @Override
    public f.c.j_2<Store> getFavoriteStoreBySapCode(final String sapCode) {
        h.h0.d.k_2.b(sapCode, "sapCode");
        f.c.j_2 favoriteStore = getStores(null, null).a((f.c.e0.g_2<? super Throwable>) SapCodeErrorLogger.INSTANCE).c(new f.c.e0.o() {
            public final f.c.j_2<Store> apply(List<Store> it) {
                h.h0.d.k_2.b(it, "it");
                return storeDataSource.query(new StoreDataSource.StoreSpec.ById(sapCode)).doOnError(FavoriteSapCodeErrorLogger.INSTANCE).firstElement();
            }

            @Override
            public Object apply(Object o1) {
                return apply((List) o1);
            }
        });
        h.h0.d.k_2.a(favoriteStore, "getStores(null, null)\n  \u2026ement()\n                }");
        return favoriteStore;
    }

    @Override
    public f.c.n<List<GeoPlace>> geoCompleteCity(String searchTerm) {
        h.h0.d.k_2.b(searchTerm, "searchTerm");
        return apiService.geoCompleteCity(searchTerm);
    }

    /**
     * Not cached: every call goes to the API.
     */
    @Override
    public f.c.w<List<Filter>> getFilter() {
        f.c.w<List<Filter>> filterObservable = apiService.getFilters().a(2L);
        h.h0.d.k_2.a(filterObservable, "apiService\n             \u2026                .retry(2)");
        return filterObservable;
    }
}
