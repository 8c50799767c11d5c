/*
 * Immutable payload that pairs a new mail address with a password, both required and serialized
 * under the keys mail and password; equals, hashCode and toString use the two fields in that
 * order.
 */
package com.valtavik.fidelite.loginSignUp.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateEmailRequest {

    @SerializedName(value = "mail")
    private final String mail;

    @SerializedName(value = "password")
    private final String password;

    public UpdateEmailRequest(String mail, String password) {
        Intrinsics.checkNotNullParameter(mail, "mail");
        Intrinsics.checkNotNullParameter(password, "password");
        this.mail = mail;
        this.password = password;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateEmailRequest) {
                UpdateEmailRequest updateEmailRequest = (UpdateEmailRequest) other;
                // Both fields must match under null-safe equality; null or an object of another
                // type falls through to false.
                if (Intrinsics.areEqual(this.mail, updateEmailRequest.mail) && Intrinsics.areEqual(this.password, updateEmailRequest.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.mail;
        int i = 0;
        // With two fields the fold is 31*hash(mail) + hash(password); for instance, mail "a" (hash
        // 97) and password "b" (hash 98) give 31*97 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UpdateEmailRequest(mail=" + this.mail + ", password=" + this.password + ")";
    }
}
