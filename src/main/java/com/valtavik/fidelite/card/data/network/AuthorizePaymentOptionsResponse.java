/*
 * Gson-read wrapper around the paymentCardAuthorization object of an authorize-payment-options
 * reply. AuthorizationTokenMapper takes the token from it.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizePaymentOptionsResponse {

    @SerializedName("paymentCardAuthorization")
    private PaymentCardAuthorization paymentCardAuthorization;

    public final PaymentCardAuthorization getPaymentCardAuthorization() {
        return this.paymentCardAuthorization;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // PaymentCardAuthorization defines no equals, so two separately parsed responses with
            // the same token are still unequal. They are equal only when both authorizations are
            // the same object or both null.
            return (other instanceof AuthorizePaymentOptionsResponse) &&
                Intrinsics.areEqual(this.paymentCardAuthorization, ((AuthorizePaymentOptionsResponse) other).paymentCardAuthorization);
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentCardAuthorization paymentCardAuthorization = this.paymentCardAuthorization;
        return paymentCardAuthorization != null ? paymentCardAuthorization.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AuthorizePaymentOptionsResponse(paymentCardAuthorization=" + this.paymentCardAuthorization + ")";
    }
}
