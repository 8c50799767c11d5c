/*
 * Single-field payload that carries a password under the JSON key password, with equality based on
 * that one value.
 */
package com.valtavik.fidelite.loginSignUp.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteMyAccountRequest {

    @SerializedName(value = "password")
    private final String password;

    public DeleteMyAccountRequest(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeleteMyAccountRequest) {
                if (Intrinsics.areEqual(this.password, ((DeleteMyAccountRequest) other).password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is exactly the password's String hash, so two requests with the same password
        // share a bucket and compare equal; the null branch gives 0.
        String str = this.password;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "DeleteMyAccountRequest(password=" + this.password + ")";
    }
}
