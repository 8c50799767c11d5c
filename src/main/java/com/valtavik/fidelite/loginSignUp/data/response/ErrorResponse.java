/*
 * Error body read by Gson from the keys code, reason and state; reason and state have getters,
 * while code is used only by equals, hashCode and toString.
 */
package com.valtavik.fidelite.loginSignUp.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {

    @SerializedName(value = "code")
    private String code;

    @SerializedName(value = "reason")
    private String reason;

    @SerializedName(value = "state")
    private String state;

    public final String getReason() {
        return this.reason;
    }

    public final String getState() {
        return this.state;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResponse) {
                ErrorResponse errorResponse = (ErrorResponse) other;
                // Checks equality in the order state, reason, code, matching the hash order below;
                // the null-safe comparison makes two fields that are both null equal.
                if (Intrinsics.areEqual(this.state, errorResponse.state) && Intrinsics.areEqual(this.reason, errorResponse.reason) && Intrinsics.areEqual(this.code, errorResponse.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.state;
        int i = 0;
        // The result is 961*hash(state) + 31*hash(reason) + hash(code), so an error body with all
        // three keys missing hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.reason;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.code;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ErrorResponse(state=" + this.state + ", reason=" + this.reason + ", code=" + this.code + ")";
    }
}
