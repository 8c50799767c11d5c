/*
 * Nested JSON object of the add-card request carrying only the card name under the key cardName,
 * with equality and hash based on that name.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardRequestAdditionalData {
    @SerializedName("cardName")
    private final String cardName;

    public AddCardRequestAdditionalData(String cardName) {
        // A null name throws here, so the serialized object always has a cardName.
        Intrinsics.checkParameterIsNotNull(cardName, "cardName");
        this.cardName = cardName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddCardRequestAdditionalData) {
                if (Intrinsics.areEqual((Object) this.cardName, (Object) ((AddCardRequestAdditionalData) other).cardName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.cardName;
        // Returns the name's own hash, so AddCardRequest hashes to holderHash*31 + cardNameHash.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddCardRequestAdditionalData(cardName=" + this.cardName + ")";
    }
}
