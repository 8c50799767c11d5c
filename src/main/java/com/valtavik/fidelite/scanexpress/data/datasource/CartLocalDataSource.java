/*
 * Implements ArticleOfflineDataSource on top of EanQuantityDao. Each method maps onto DAO calls:
 * Spec.ByRef selects one EAN for query and remove, and any other spec means the whole table.
 */
package com.valtavik.fidelite.scanexpress.data.datasource;

import com.valtavik.fidelite.scanexpress.data.room.dao.EanQuantityDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressCartOfflineEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The lines scanned but not yet valued by the backend, kept in the scanExpressArticleOffline
 * table. Adding an EAN already stored adds to its quantity; updating sets it.
 */
public final class CartLocalDataSource implements ArticleOfflineDataSource {
    private final EanQuantityDao eanQuantityDao;

    public CartLocalDataSource(EanQuantityDao eanQuantityDao) {
        this.eanQuantityDao = eanQuantityDao;
    }

    @Override
    public void add(ScanExpressCartOfflineEntity item) {
        eanQuantityDao.insertOrIncrement(item);
    }

    @Override
    public void addAll(Iterable<ScanExpressCartOfflineEntity> items) {
        // The Iterable is copied into a list because insertAll takes a List.
        List<ScanExpressCartOfflineEntity> list = new ArrayList<>();
        for (ScanExpressCartOfflineEntity item : items) {
            list.add(item);
        }
        eanQuantityDao.insertAll(list);
    }

    @Override
    public Observable<ScanExpressCartOfflineEntity> query(Spec spec) {
        if (spec instanceof Spec.ByRef) {
            // The ByRef id is used as the EAN to look up.
            return eanQuantityDao.getByEan(((Spec.ByRef) spec).getId()).toObservable();
        }
        // The list of stored lines is flattened into one emission per line.
        return eanQuantityDao.getAll().flatMapObservable(Observable::fromIterable);
    }

    @Override
    public void remove(Spec spec) {
        if (spec instanceof Spec.ByRef) {
            // Any spec other than ByRef empties the table.
            eanQuantityDao.deleteByEan(((Spec.ByRef) spec).getId());
        } else {
            eanQuantityDao.deleteAll();
        }
    }

    @Override
    public void update(ScanExpressCartOfflineEntity item) {
        eanQuantityDao.insertOrSetQuantity(item);
    }
}
