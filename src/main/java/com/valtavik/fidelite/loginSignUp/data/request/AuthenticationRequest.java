/*
 * Immutable login payload holding an id, a service and a password, which Gson serializes under the
 * keys id, service and password. The constructor throws if any argument is null. Equals, hashCode
 * and toString are all built from the same three fields in the same order, so two requests with
 * equal strings are interchangeable as map keys.
 */
package com.valtavik.fidelite.loginSignUp.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationRequest {

    /**
     * Serialized under the JSON key id; like the other two fields, it is set once in the
     * constructor and never changed.
     */
    @SerializedName(value = "id")
    private final String id;

    /**
     * service id
     */
    @SerializedName(value = "service")
    private final String service;

    /**
     * user password
     */
    @SerializedName(value = "password")
    private final String password;

    public AuthenticationRequest(String id, String service, String password) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(password, "password");
        this.id = id;
        this.service = service;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthenticationRequest) {
                AuthenticationRequest request = (AuthenticationRequest) other;
                if (Intrinsics.areEqual(this.id, request.id) && Intrinsics.areEqual(this.service, request.service) && Intrinsics.areEqual(this.password, request.password)) {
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
        // Folds the fields as 961*hash(id) + 31*hash(service) + hash(password), wrapping on int
        // overflow; a null field would add 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.service;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.password;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "AuthenticationRequest(id=" + this.id + ", service=" + this.service + ", password=" + this.password + ")";
    }
}
