/*
 * Room-backed cache of the single discounts answer: every write and delete goes through the row
 * keyed by the external id "discounts", so through this class at most one answer is stored. add
 * replaces that row by deleting and then inserting, addAll applies add to each response in turn,
 * and observe maps the stored row back to a DiscountsResponse, reading on the io scheduler.
 */
package com.valtavik.fidelite.discount.cache;

import com.valtavik.fidelite.cache.DiscountsCache;
import com.valtavik.fidelite.data.CacheMarker;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.data.room.discount.DiscountsDao;
import com.valtavik.fidelite.data.room.discount.DiscountsEntity;

import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The stored offers answer, one row of the discounts table. observe emits it (nothing when none is
 * stored; read off the main thread), remove deletes it whatever the marker.
 */
public final class RoomDiscountsCache implements DiscountsCache {
    /**
     * Key shared by every read, write and delete; rows stored under a different key would never be
     * seen or removed here.
     */
    private static final String EXTERNAL_ID = "discounts";
    private final DiscountsDao discountsDao;

    public RoomDiscountsCache(DiscountsDao discountsDao) {
        this.discountsDao = discountsDao;
    }

    @Override
    public Observable<DiscountsResponse> observe(CacheMarker value) {
        // The marker argument is not used; the row is mapped to a response that carries only its
        // offers.
        return discountsDao.getByExternalId(EXTERNAL_ID).map(new Function<DiscountsEntity, DiscountsResponse>() {
            @Override
            public DiscountsResponse apply(DiscountsEntity entity) {
                return new DiscountsResponse(entity.getOffers());
            }
        }).toObservable().subscribeOn(Schedulers.io());
    }

    @Override
    public void add(DiscountsResponse value) {
        // Deleting first keeps a single row under the key; without it each add would insert a
        // further row.
        discountsDao.deleteByExternalId(EXTERNAL_ID);
        // The new row holds the offers and the current time as its date.
        discountsDao.insert(new DiscountsEntity(0, value.getOffers(), 0, EXTERNAL_ID, new Date()));
    }

    @Override
    public void addAll(Iterable<? extends DiscountsResponse> value) {
        // An empty iterable leaves the cache untouched; with several responses only the last
        // stays, since each add deletes the row before it.
        for (DiscountsResponse response : value) {
            add(response);
        }
    }

    @Override
    public void remove(CacheMarker value) {
        discountsDao.deleteByExternalId(EXTERNAL_ID);
    }
}
