/*
 * Holds the authorization token that Gson reads from a reply; the token may be null.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

public final class PaymentCardAuthorization {

    @SerializedName("token")
    private String token;

    public final String getToken() {
        return this.token;
    }
}
