/*
 * Holds a subscription-check result that Gson reads from six keys: the strings id, fid, service
 * and first_name, and the booleans has_password and card_cancelled. Each field has a getter, and
 * equals, hashCode and toString all use the fields in declaration order. Absent string keys leave
 * null and absent boolean keys leave false.
 */
package com.valtavik.fidelite.loginSignUp.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VerifySubscriptionResponse {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "fid")
    private String fid;

    @SerializedName(value = "service")
    private String service;

    @SerializedName(value = "first_name")
    private String firstName;

    @SerializedName(value = "has_password")
    private boolean hasPassword;

    @SerializedName(value = "card_cancelled")
    private boolean cardCancelled;

    public final String getId() {
        return this.id;
    }

    public final String getFid() {
        return this.fid;
    }

    public final String getService() {
        return this.service;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final boolean hasPassword() {
        return this.hasPassword;
    }

    public final boolean isCardCancelled() {
        return this.cardCancelled;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerifySubscriptionResponse) {
                VerifySubscriptionResponse response = (VerifySubscriptionResponse) other;
                // Strings are compared null-safely and the two flags with ==; all six must match.
                if (Intrinsics.areEqual(this.id, response.id) && Intrinsics.areEqual(this.fid, response.fid) && Intrinsics.areEqual(this.service, response.service) && Intrinsics.areEqual(this.firstName, response.firstName) && this.hasPassword == response.hasPassword && this.cardCancelled == response.cardCancelled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fid;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.service;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.firstName;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // Strings are folded first and the booleans last, each flag adding 1 if true and 0 if
        // false. For example, a response with all strings null, hasPassword true and cardCancelled
        // false hashes to (0 + 1) * 31 + 0 = 31.
        int i2 = (hashCode3 + i) * 31;
        boolean z = this.hasPassword;
        int i3 = 1;
        int i4 = z ? 1 : 0;
        int i6 = (i2 + i4) * 31;
        boolean z2 = this.cardCancelled;
        // i3 is reset to 0 only when cardCancelled is false, so it stays 1 when the flag is true.
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        return i6 + i3;
    }

    @Override
    public String toString() {
        return "VerifySubscriptionResponse(id=" + this.id + ", fid=" + this.fid + ", service=" + this.service + ", firstName=" + this.firstName + ", hasPassword=" + this.hasPassword + ", cardCancelled=" + this.cardCancelled + ")";
    }
}
