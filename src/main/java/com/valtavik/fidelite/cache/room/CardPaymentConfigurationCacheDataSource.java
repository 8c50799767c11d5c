/*
 * Binds the Room and Gson cache source to PaymentConfiguration under the fixed key
 * CARD_PAYMENT_CONFIGURATION, passing the DAO and Gson instance to the superclass; every read and
 * write is inherited from it.
 */
package com.valtavik.fidelite.cache.room;

import com.valtavik.fidelite.cache.RoomGsonCacheDataSource;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.payment.model.PaymentConfiguration;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentConfigurationCacheDataSource extends RoomGsonCacheDataSource<PaymentConfiguration> {

    public CardPaymentConfigurationCacheDataSource(CachedDataDao cachedDataDAO, Gson gson) {
        super("CARD_PAYMENT_CONFIGURATION", cachedDataDAO, gson, PaymentConfiguration.class);
        Intrinsics.checkParameterIsNotNull(cachedDataDAO, "cachedDataDAO");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
    }
}
