/*
 * Gson request body that sends a typed value with an order position and a nested additional-data
 * object under the keys type, value, order and additionalData. All fields are set once in the
 * constructor, with the reference fields checked non-null, and equality and hashing cover all
 * four.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddExternalLoyalitiesRequest {
    @SerializedName("type")
    private final String type;
    @SerializedName("value")
    private final String value;
    /**
     * Primitive int, so it is always serialized, as 0 when the caller passes 0, and needs no null
     * check.
     */
    @SerializedName("order")
    private final int order;
    @SerializedName("additionalData")
    private final AddExternalLoyaltiesRequestAdditionalData additionalData;

    /**
     * Throws on a null type, value or additionalData before any field is set; order is taken as
     * given, negative values included.
     */
    public AddExternalLoyalitiesRequest(String type, String value, int order, AddExternalLoyaltiesRequestAdditionalData additionalData) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(additionalData, "additionalData");
        this.type = type;
        this.value = value;
        this.order = order;
        this.additionalData = additionalData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddExternalLoyalitiesRequest) {
                AddExternalLoyalitiesRequest addExternalLoyalitiesRequest = (AddExternalLoyalitiesRequest) other;
                if (Intrinsics.areEqual((Object) this.type, (Object) addExternalLoyalitiesRequest.type) && Intrinsics.areEqual((Object) this.value, (Object) addExternalLoyalitiesRequest.value)) {
                    // Order is compared as an int, and additionalData falls back to its own
                    // equals.
                    if ((this.order == addExternalLoyalitiesRequest.order ? 1 : null) != null && Intrinsics.areEqual(this.additionalData, addExternalLoyalitiesRequest.additionalData)) {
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
        String str = this.type;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.value;
        // Hash is ((typeHash*31 + valueHash)*31 + order)*31 + additionalHash; if type, value and
        // additionalData each hashed to 0 and order were 2, the result would be 62.
        hashCode = (((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.order) * 31;
        AddExternalLoyaltiesRequestAdditionalData addExternalLoyaltiesRequestAdditionalData = this.additionalData;
        if (addExternalLoyaltiesRequestAdditionalData != null) {
            i = addExternalLoyaltiesRequestAdditionalData.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "AddExternalLoyalitiesRequest(type=" + this.type + ", value=" + this.value + ", order=" + this.order + ", additionalData=" + this.additionalData + ")";
    }
}
