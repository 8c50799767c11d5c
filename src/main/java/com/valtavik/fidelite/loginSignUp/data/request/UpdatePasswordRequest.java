/*
 * Immutable payload for changing a password, carrying an id, the current password, the new
 * password and a service. Only the first three constructor arguments are null-checked. The service
 * may be null, which equals and hashCode handle through their null-safe branches.
 */
package com.valtavik.fidelite.loginSignUp.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordRequest {

    @SerializedName(value = "id")
    private final String id;

    /**
     * The JSON key old_password differs from the field name, so Gson reads and writes this field
     * under that key.
     */
    @SerializedName(value = "old_password")
    private final String oldPassword;

    @SerializedName(value = "password")
    private final String password;

    @SerializedName(value = "service")
    private final String service;

    public UpdatePasswordRequest(String id, String oldPassword, String password, String service) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(password, "password");
        this.id = id;
        this.oldPassword = oldPassword;
        this.password = password;
        // Stored without a null check, unlike the other three arguments.
        this.service = service;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdatePasswordRequest) {
                UpdatePasswordRequest request = (UpdatePasswordRequest) other;
                if (Intrinsics.areEqual(this.id, request.id) && Intrinsics.areEqual(this.oldPassword, request.oldPassword) && Intrinsics.areEqual(this.password, request.password) && Intrinsics.areEqual(this.service, request.service)) {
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
        // The four fields fold as 29791*hash(id) + 961*hash(oldPassword) + 31*hash(password) +
        // hash(service); a null service adds 0 to the last term.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.oldPassword;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.password;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.service;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "UpdatePasswordRequest(id=" + this.id + ", oldPassword=" + this.oldPassword + ", password=" + this.password + ", service=" + this.service + ")";
    }
}
