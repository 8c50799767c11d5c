/*
 * Immutable payload with three required strings whose Java names differ from their JSON keys:
 * userId is sent as id, serviceId as service, and input as input. Equality, hashing and toString
 * all use the fields in the order userId, input, serviceId.
 */
package com.valtavik.fidelite.loginSignUp.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {

    @SerializedName(value = "id")
    private final String userId;

    @SerializedName(value = "input")
    private final String input;

    @SerializedName(value = "service")
    private final String serviceId;

    public ResetPasswordRequest(String userId, String input, String serviceId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        this.userId = userId;
        this.input = input;
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResetPasswordRequest) {
                ResetPasswordRequest request = (ResetPasswordRequest) other;
                if (Intrinsics.areEqual(this.userId, request.userId) && Intrinsics.areEqual(this.input, request.input) && Intrinsics.areEqual(this.serviceId, request.serviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        int i = 0;
        // Uses the same 31-based fold as the other payloads, so the result is 961*hash(userId) +
        // 31*hash(input) + hash(serviceId), wrapping on int overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.input;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.serviceId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Prints the Java field names rather than the JSON keys, so the output shows userId and
        // serviceId.
        return "ResetPasswordRequest(userId=" + this.userId + ", input=" + this.input + ", serviceId=" + this.serviceId + ")";
    }
}
