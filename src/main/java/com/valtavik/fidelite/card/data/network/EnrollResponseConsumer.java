/*
 * Holds the consumer id, server public key and barcode prefix that Gson reads from an enrollment
 * reply. All three may be null and have no setters, and equality is by identity.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

public final class EnrollResponseConsumer {

    @SerializedName("id")
    private String id;

    @SerializedName("serverPublicKey")
    private String serverPublicKey;

    @SerializedName("barcodePrefix")
    private String barcodePrefix;

    public final String getId() {
        return this.id;
    }

    public final String getServerPublicKey() {
        return this.serverPublicKey;
    }

    public final String getBarcodePrefix() {
        return this.barcodePrefix;
    }
}
