package com.valtavik.fidelite.cache.room;

import com.valtavik.fidelite.cache.RoomGsonCacheDataSource;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.payment.model.Fees;

import d.c.c.e_2;

import h.h0.d.k_2;

/**
 * Caches Fees under the key CARD_FEES, a key no other data source here uses.
 */
public final class CardFeesCacheDataSource extends RoomGsonCacheDataSource<Fees> {

    public CardFeesCacheDataSource(CachedDataDao cachedDataDAO, e_2 gson) {
        super("CARD_FEES", cachedDataDAO, gson, Fees.class);
        k_2.b(cachedDataDAO, "cachedDataDAO");
        k_2.b(gson, "gson");
    }
}
