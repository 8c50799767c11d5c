package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * Type of the consumer object inside EnrollResponse.
 */
public final class EnrollResponseConsumer {

    @SerializedName("id")
    private String id;

    public final String getId() {
        return this.id;
    }
}
