/*
 * Serves store records from a Room DAO as RxJava streams and writes them back, converting between
 * StoreEntity rows and Store models. Queries and removals pick their DAO call from the StoreSpec
 * subclass, and an unknown spec yields an empty stream or does nothing. addStore clears the flag
 * on the current favorite before inserting a new favorite. replaceAll rebuilds the table with
 * every favorite flag off.
 */
package com.valtavik.fidelite.cache;

import android.annotation.SuppressLint;

import com.valtavik.fidelite.data.model.response.Catalogue;
import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.data.model.response.Hour;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.data.room.dao.StoreDao;
import com.valtavik.fidelite.data.room.dao.StoreEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Room Implementation of DataSource for Store entities
 */
public final class RoomStoreDataSource implements StoreDataSource {
    private final StoreDao storeDao;

    public RoomStoreDataSource(StoreDao storeDao) {
        this.storeDao = storeDao;
    }


    @Override
    public Observable<Store> query(StoreSpec specification) {
        Observable<Store> observable;
        if (specification instanceof StoreSpec.ById) {
            // ById looks up by SAP code, so the spec's id must hold a SAP code. The lookup result
            // is then turned into an Observable.
            observable = storeDao.findBySapCode(((StoreSpec.ById) specification).getId())
                    .map(new Function<StoreEntity, Store>() {
                        @Override
                        public Store apply(StoreEntity entity) {
                            return toStore(entity);
                        }
                    })
                    .toObservable();
        } else if (specification instanceof StoreSpec.AllStores) {
            observable = storeDao.getAll().flatMapObservable(new Function<List<StoreEntity>, Observable<Store>>() {
                @Override
                public Observable<Store> apply(List<StoreEntity> list) {
                    // An empty list completes at once with no items; otherwise each row is emitted
                    // as a separate Store.
                    return list.isEmpty() ? Observable.<Store>empty()
                            : Observable.fromIterable(list)
                                    .map(new Function<StoreEntity, Store>() {
                                        @Override
                                        public Store apply(StoreEntity entity) {
                                            return toStore(entity);
                                        }
                                    });
                }
            });
        } else if (specification instanceof StoreSpec.FavoriteStores) {
            observable = storeDao.getFavoriteStore()
                    .map(new Function<StoreEntity, Store>() {
                        @Override
                        public Store apply(StoreEntity it) {
                            return toStore(it);
                        }
                    })
                    .toObservable();
        } else {
            // Any other spec type yields a stream that completes without items.
            observable = Observable.empty();
        }
        return observable;
    }

    @Override
    public void clear() {
        // Delegates only to clearFavorites, unlike remove(AllStores), which deletes every row.
        storeDao.clearFavorites();
    }

    @Override
    @SuppressLint("CheckResult")
    public void addStore(Store item, boolean isFavorite) {
        if (isFavorite) {
            // Unmark the current favorite store before saving the new one
            storeDao.getFavoriteStore()
                    .map(storeEntity -> {
                        // The previous favorite is rewritten with its flag off. Both the success
                        // and the error of this subscription are discarded by the no-op consumers.
                        storeEntity.setFavorite(false);
                        storeDao.insert(storeEntity);
                        return Unit.INSTANCE;
                    })
                    .subscribe(IgnoreSuccessConsumer.instance, IgnoreErrorConsumer.instance);
        }
        // The new row is inserted with the requested flag whether or not a previous favorite was
        // found.
        storeDao.insert(toEntity(item, isFavorite));
    }

    @Override
    public void addAll(Iterable<Store> items) {
        // Every store is saved with the favorite flag off. The list is presized from the iterable,
        // or to 10 when its size is unknown.
        List<StoreEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Store store : items) {
            entities.add(toEntity(store, false));
        }
        storeDao.insertAll(entities);
    }

    @Override
    public void replaceAll(final Iterable<Store> items) {
        // Deleting all rows and the bulk insert both run inside the DAO's transaction callback.
        // Because addAll saves rows unflagged, replacing with 5 stores, one of them previously the
        // favorite, leaves no store flagged.
        storeDao.runInTransaction(() -> {
            remove(new StoreSpec.AllStores());
            addAll(items);
        });
    }

    @Override
    public void remove(StoreSpec specification) {
        // ById removes through storeDao.remove, AllStores deletes every row and FavoriteStores
        // deletes the favorite rows. Any other spec does nothing.
        if (specification instanceof StoreSpec.ById) {
            storeDao.remove(((StoreSpec.ById) specification).getId());
        } else if (specification instanceof StoreSpec.AllStores) {
            storeDao.deleteAll();
        } else if (specification instanceof StoreSpec.FavoriteStores) {
            storeDao.deleteFavorites();
        }
    }

    private Store toStore(StoreEntity receiver) {
        String outType = receiver.getType();
        String outTitle = receiver.getTitle();
        String outStreet = receiver.getStreet();
        String outSapCode = receiver.getSapCode();
        String outCodeGeode = receiver.getCodeGeode();
        String outPostcode = receiver.getPostcode();
        String outPicture = receiver.getPicture();
        String outPhone = receiver.getPhone();
        double outLon = receiver.getLon();
        double outLat = receiver.getLat();
        String outId = receiver.getId();
        String outCity = receiver.getCity();
        List<Hour> outHours = receiver.getHours();
        List<Filter> outFilters = receiver.getFilters();
        String outCatalogue = receiver.getCatalogue();
        String outCatalogV3 = receiver.getCatalogV3();
        boolean outScanExpressOnly = receiver.isScanExpressOnly();
        List<Catalogue> outCatalogs = receiver.getCatalogs();
        String outMainCatalogId = receiver.getMainCatalogId();
        Boolean outIsScanExpressAvailable = receiver.getIsScanExpressAvailable();
        // The favorite flag is not carried into Store. The constructor takes scanExpressOnly
        // before catalogs and catalogV3, an order that differs from the getters above.
        return new Store(outType, outTitle, outStreet, outSapCode, outCodeGeode, outPostcode, outPicture, outPhone, outLon, outLat, outId, outCity, outHours, outFilters, outCatalogue, outScanExpressOnly, outCatalogs, outCatalogV3, outMainCatalogId, outIsScanExpressAvailable);
    }

    private StoreEntity toEntity(Store store, boolean isFavorite) {
        // StoreEntity's argument order differs from Store's: catalogV3 comes before
        // scanExpressOnly, followed by the favorite flag and then catalogs.
        return new StoreEntity(store.getType(), store.getTitle(), store.getStreet(), store.getSapCode(), store.getCodeGeode(), store.getPostcode(), store.getPicture(), store.getPhone(), store.getLon(), store.getLat(), store.getId(), store.getCity(), store.getHours(), store.getFilters(), store.getCatalogue(), store.getCatalogV3(), store.getScanExpressOnly(), isFavorite, store.getCatalogs(), store.getMainCatalogId(), store.isScanExpressAvailable());
    }

    /**
     * Shared no-op success callback for the fire-and-forget subscription in addStore.
     */
    static final class IgnoreSuccessConsumer<T> implements Consumer<Unit> {
        static final IgnoreSuccessConsumer instance = new IgnoreSuccessConsumer();

        @Override
        public final void accept(Unit unit) {
        }
    }

    /**
     * Shared no-op error callback that swallows any failure of the favorite reset in addStore.
     */
    static final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
        static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

        @Override
        public final void accept(Throwable error) {
        }
    }
}
