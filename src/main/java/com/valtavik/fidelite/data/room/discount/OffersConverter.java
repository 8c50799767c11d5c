package com.valtavik.fidelite.data.room.discount;

import com.valtavik.fidelite.data.model.response.Offers;

import d.c.c.e_2;
import h.h0.d.k_2;

/**
 * Converts Offers to and from the text stored in the offers column.
 */
public final class OffersConverter {

    /**
     * Null text returns null before any parsing.
     */
    public final Offers toOffers( String data) {
        e_2 gson = new e_2();
        if (data == null) {
            return null;
        }
        return gson.a(data, Offers.class);
    }

    public final String toJson( Offers data) {
        String json = new e_2().a(data);
        k_2.a((Object) json, "gson.toJson(offers)");
        return json;
    }
}
