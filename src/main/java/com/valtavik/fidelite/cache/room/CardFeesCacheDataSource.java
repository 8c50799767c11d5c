/*
 * Binds the Room and Gson cache source to the Fees model under the fixed key CARD_FEES, passing
 * the DAO and Gson instance through and adding no behaviour.
 */
package com.valtavik.fidelite.cache.room;

import com.valtavik.fidelite.cache.RoomGsonCacheDataSource;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.payment.model.Fees;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class CardFeesCacheDataSource extends RoomGsonCacheDataSource<Fees> {

    public CardFeesCacheDataSource(CachedDataDao cachedDataDAO, Gson gson) {
        super("CARD_FEES", cachedDataDAO, gson, Fees.class);
        Intrinsics.checkParameterIsNotNull(cachedDataDAO, "cachedDataDAO");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
    }
}
