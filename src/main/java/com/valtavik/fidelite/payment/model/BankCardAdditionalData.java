/*
 * Holds extra per-card settings: a card name and two flags, mapped to and from JSON by Gson
 * through the SerializedName keys. The flags are primitive booleans, so they stay false when a
 * JSON document leaves them out, while cardName stays null. Value equality and hashing cover all
 * three fields.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BankCardAdditionalData {
    @SerializedName("cardName")
    private String cardName;
    @SerializedName("manuallyDisablePaymentFacilities")
    private boolean manuallyDisablePaymentFacilities;
    @SerializedName("validated")
    private boolean validated;

    public final String getCardName() {
        return this.cardName;
    }

    public final void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public final void setManuallyDisablePaymentFacilities(boolean manuallyDisablePaymentFacilities) {
        this.manuallyDisablePaymentFacilities = manuallyDisablePaymentFacilities;
    }

    public final boolean isManuallyDisablePaymentFacilities() {
        return this.manuallyDisablePaymentFacilities;
    }

    public final void setValidated(boolean validated) {
        this.validated = validated;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    public boolean equals(Object other) {
        // The name is compared null-safely and the flags directly; all three must match.
        return this == other ? true : (other instanceof BankCardAdditionalData ? Intrinsics.areEqual(this.cardName, ((BankCardAdditionalData)other).cardName) && this.manuallyDisablePaymentFacilities == ((BankCardAdditionalData)other).manuallyDisablePaymentFacilities && this.validated == ((BankCardAdditionalData)other).validated : false);
    }

    public int hashCode() {
        String name = this.cardName;
        int result = (name != null ? name.hashCode() : 0) * 31;
        // Each flag adds 1 for true and 0 for false before the next multiplication by 31. With a
        // null name and both flags true, the hash is (0 + 1) * 31 + 1 = 32.
        result = (result + (this.manuallyDisablePaymentFacilities ? 1 : 0)) * 31;
        return result + (this.validated ? 1 : 0);
    }

    public String toString() {
        return "BankCardAdditionalData(cardName=" + this.cardName + ", manuallyDisablePaymentFacilities=" + this.manuallyDisablePaymentFacilities + ", validated=" + this.validated + ")";
    }
}
