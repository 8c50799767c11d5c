/*
 * Turns Offers into Gson JSON text and back, with a new Gson for each call; toOffers returns null
 * for null input, and toJson writes a null Offers as the text "null".
 */
package com.valtavik.fidelite.data.room.discount;

import com.valtavik.fidelite.data.model.response.Offers;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class OffersConverter {

    public final Offers toOffers( String data) {
        Gson gson = new Gson();
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, Offers.class);
    }

    public final String toJson( Offers data) {
        String json = new Gson().toJson(data);
        // This Kotlin null check passes even for null input, because Gson still returns a string.
        Intrinsics.checkExpressionValueIsNotNull((Object) json, "gson.toJson(offers)");
        return json;
    }
}
