package com.valtavik.fidelite.cache.room;

import com.valtavik.fidelite.cache.RoomGsonCacheDataSource;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.domain.model.FidelityPoints;

import d.c.c.e_2;

import h.h0.d.k_2;

/**
 * Caches FidelityPoints under the key ACCOUNT_BALANCE_INFOS, a key no other data source here uses.
 */
public final class AccountBalanceCacheDataSource extends RoomGsonCacheDataSource<FidelityPoints> {

        public AccountBalanceCacheDataSource(CachedDataDao cachedDataDAO, e_2 gson) {
            super("ACCOUNT_BALANCE_INFOS", cachedDataDAO, gson, FidelityPoints.class);
            k_2.b(cachedDataDAO, "cachedDataDAO");
            k_2.b(gson, "gson");
        }
}
