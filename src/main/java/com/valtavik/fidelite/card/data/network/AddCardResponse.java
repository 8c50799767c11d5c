/*
 * Gson response wrapper for adding a card, holding the created card under the paymentCard key.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardResponse {
    /**
     * Not final and never assigned in Java: Gson fills it by reflection, and it stays null when
     * the key is absent.
     */
    @SerializedName("paymentCard")
    private AddCardResponseCard paymentCard;

    /**
     * Callers must handle a null result when the response lacked paymentCard.
     */
    public final AddCardResponseCard getPaymentCard() {
        return this.paymentCard;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddCardResponse) {
                if (Intrinsics.areEqual(this.paymentCard, ((AddCardResponse) other).paymentCard)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AddCardResponseCard addCardResponseCard = this.paymentCard;
        return addCardResponseCard != null ? addCardResponseCard.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddCardResponse(paymentCard=" + this.paymentCard + ")";
    }
}
