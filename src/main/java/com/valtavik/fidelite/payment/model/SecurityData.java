package com.valtavik.fidelite.payment.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The SDK's security block of the technical data, kept as the SDK writes it: the claim set and the
 * client's public key, which enrollment hands to the server.
 */
public final class SecurityData {
    @SerializedName("claimSet")
    private JsonObject claimSet;

    @SerializedName("clientPublicKey")
    private JsonObject clientPublicKey;
}
