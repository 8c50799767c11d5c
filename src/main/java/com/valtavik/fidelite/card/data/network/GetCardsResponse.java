/*
 * Gson-read wrapper for the paymentCards list of a get-cards reply. The list is null, not empty,
 * when the key is absent.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetCardsResponse {

    @SerializedName("paymentCards")
    private List<PaymentCard> paymentCards;

    public final List<PaymentCard> getPaymentCards() {
        return this.paymentCards;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // List equality compares cards pairwise and in order, so the same cards in another
            // order are unequal.
            return (other instanceof GetCardsResponse) &&
                Intrinsics.areEqual(this.paymentCards, ((GetCardsResponse) other).paymentCards);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<PaymentCard> paymentCards = this.paymentCards;
        return paymentCards != null ? paymentCards.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetCardsResponse(paymentCards=" + this.paymentCards + ")";
    }
}
