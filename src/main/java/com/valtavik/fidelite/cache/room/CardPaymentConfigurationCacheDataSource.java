package com.valtavik.fidelite.cache.room;

import com.valtavik.fidelite.cache.RoomGsonCacheDataSource;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.payment.model.PaymentConfiguration;

import d.c.c.e_2;

import h.h0.d.k_2;

/**
 * Caches PaymentConfiguration under the key CARD_PAYMENT_CONFIGURATION, a key no other data source
 * here uses.
 */
public final class CardPaymentConfigurationCacheDataSource extends RoomGsonCacheDataSource<PaymentConfiguration> {

    public CardPaymentConfigurationCacheDataSource(CachedDataDao cachedDataDAO, e_2 gson) {
        super("CARD_PAYMENT_CONFIGURATION", cachedDataDAO, gson, PaymentConfiguration.class);
        k_2.b(cachedDataDAO, "cachedDataDAO");
        k_2.b(gson, "gson");
    }
}
