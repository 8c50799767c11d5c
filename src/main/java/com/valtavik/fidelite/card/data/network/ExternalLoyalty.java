/*
 * Carries the id of an external loyalty entry as read by Gson; the id may be null.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

public final class ExternalLoyalty {

    @SerializedName("id")
    private String id;

    public final String getId() {
        return this.id;
    }
}
