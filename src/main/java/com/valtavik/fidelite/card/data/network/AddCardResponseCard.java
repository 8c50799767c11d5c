/*
 * Gson model of the card returned after adding it, holding id, short id, holder name, token, order
 * and status filled by reflection from the annotated JSON keys. Only the id, short id and token
 * have getters. Equality and hashing cover all six fields.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardResponseCard {
    /**
     * The JSON key id maps to cardId; any field missing from the response stays null, or 0 for
     * order.
     */
    @SerializedName("id")
    private String cardId;
    @SerializedName("shortId")
    private String shortId;
    @SerializedName("holderName")
    private String holderName;
    @SerializedName("token")
    private String token;
    @SerializedName("order")
    private int order;
    @SerializedName("status")
    private String status;

    public final String getCardId() {
        return this.cardId;
    }

    public final String getShortId() {
        return this.shortId;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddCardResponseCard) {
                AddCardResponseCard addCardResponseCard = (AddCardResponseCard) other;
                if (Intrinsics.areEqual((Object) this.cardId, (Object) addCardResponseCard.cardId) && Intrinsics.areEqual((Object) this.shortId, (Object) addCardResponseCard.shortId) && Intrinsics.areEqual((Object) this.holderName, (Object) addCardResponseCard.holderName) && Intrinsics.areEqual((Object) this.token, (Object) addCardResponseCard.token)) {
                    // The order test compares the two ints; the ternary only turns the boolean
                    // into a non-null or null value before the status check.
                    if ((this.order == addCardResponseCard.order ? 1 : null) != null && Intrinsics.areEqual((Object) this.status, (Object) addCardResponseCard.status)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.cardId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.shortId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.holderName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.token;
        // Fields are folded in declaration order, each step multiplying by 31 before adding the
        // next, with order adding its int value directly and nulls contributing 0.
        hashCode = (((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.order) * 31;
        str = this.status;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "AddCardResponseCard(id=" + this.cardId + ", shortId=" + this.shortId + ", cardHoldeName=" + this.holderName + ", token=" + this.token + ", order=" + this.order + ", status=" + this.status + ")";
    }
}
