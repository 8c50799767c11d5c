package com.valtavik.fidelite.data.room.dao;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * The Maybe lookups complete empty when no row matches, and getAll emits an empty list for an
 * empty table.
 */
public interface StoreDao {

    Maybe<StoreEntity> findBySapCode(String sapCode);

    void clearFavorites();

    void insert( StoreEntity store);

    void insertAll( List<StoreEntity> stores);

    Single<List<StoreEntity>> getAll();

    void deleteAll();

    void deleteFavorites();

    Maybe<StoreEntity> getFavoriteStore();

    void remove(String id);

    /** Runs the body in one transaction: a reader sees the table as before it or as after it. */
    void runInTransaction(Runnable body);
}
