package com.valtavik.fidelite.card.data.network;

/**
 * Type of paymentCardAuthorization. AuthorizationTokenMapper reads only its token.
 */
public final class PaymentCardAuthorization {

    public final String getToken() {
        throw null;
    }
}
