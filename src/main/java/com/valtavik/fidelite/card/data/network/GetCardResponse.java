/*
 * Gson-read wrapper for the single paymentCard object of a get-card reply; equality is delegated
 * to PaymentCard.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetCardResponse {

    @SerializedName("paymentCard")
    private PaymentCard paymentCard;

    public final PaymentCard getPaymentCard() {
        return this.paymentCard;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof GetCardResponse) &&
                Intrinsics.areEqual(this.paymentCard, ((GetCardResponse) other).paymentCard);
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentCard paymentCard = this.paymentCard;
        // A null card hashes to 0, matching equals, which treats two null cards as equal.
        return paymentCard != null ? paymentCard.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetCardResponse(paymentCard=" + this.paymentCard + ")";
    }
}
