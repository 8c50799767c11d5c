/*
 * Binds the Room and Gson cache source to FidelityPoints under the key ACCOUNT_BALANCE_INFOS and
 * adds no behaviour; AccountBalanceRepository receives it as the cache behind its ten minute
 * resource.
 */
package com.valtavik.fidelite.cache.room;

import com.valtavik.fidelite.cache.RoomGsonCacheDataSource;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.domain.model.FidelityPoints;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBalanceCacheDataSource extends RoomGsonCacheDataSource<FidelityPoints> {

        public AccountBalanceCacheDataSource(CachedDataDao cachedDataDAO, Gson gson) {
            super("ACCOUNT_BALANCE_INFOS", cachedDataDAO, gson, FidelityPoints.class);
            Intrinsics.checkParameterIsNotNull(cachedDataDAO, "cachedDataDAO");
            Intrinsics.checkParameterIsNotNull(gson, "gson");
        }
}
