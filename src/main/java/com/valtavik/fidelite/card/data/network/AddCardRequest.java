/*
 * Gson request body for adding a card: the holder name plus a nested object carrying the card
 * name, serialized under the annotated JSON keys. Both fields are final and checked non-null on
 * construction, and equality and hashing cover both.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardRequest {
    /**
     * The SerializedName values fix the JSON keys, so renaming the Java fields leaves the wire
     * format unchanged.
     */
    @SerializedName("cardHolderName")
    private final String cardHolderName;
    @SerializedName("additionalData")
    private final AddCardRequestAdditionalData additionalData;

    public AddCardRequest(String cardHolderName, AddCardRequestAdditionalData additionalData) {
        Intrinsics.checkParameterIsNotNull(cardHolderName, "cardHolderName");
        // Throws on a null holder name or nested object before either field is assigned.
        Intrinsics.checkParameterIsNotNull(additionalData, "additionalData");
        this.cardHolderName = cardHolderName;
        this.additionalData = additionalData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddCardRequest) {
                AddCardRequest addCardRequest = (AddCardRequest) other;
                // The nested object is compared through its own equals, which matches on cardName.
                if (Intrinsics.areEqual((Object) this.cardHolderName, (Object) addCardRequest.cardHolderName) && Intrinsics.areEqual(this.additionalData, addCardRequest.additionalData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.cardHolderName;
        int i = 0;
        // Holder hash times 31 plus the nested hash, which is the cardName hash, so field order
        // matters to the result.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        AddCardRequestAdditionalData addCardRequestAdditionalData = this.additionalData;
        if (addCardRequestAdditionalData != null) {
            i = addCardRequestAdditionalData.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "AddCardRequest(cardHolderName=" + this.cardHolderName + ", additionalData=" + this.additionalData + ")";
    }
}
