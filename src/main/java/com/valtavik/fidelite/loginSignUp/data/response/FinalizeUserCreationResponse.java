/*
 * Reply that completes user creation, read by Gson from the keys token, state and service. Only
 * the token has a getter; state and service serve just equals, hashCode and toString.
 */
package com.valtavik.fidelite.loginSignUp.data.response;

import com.valtavik.fidelite.domain.model.Token;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FinalizeUserCreationResponse {

    @SerializedName(value = "token")
    private Token token;

    @SerializedName(value = "state")
    private String state;

    @SerializedName(value = "service")
    private String service;

    /**
     * Returns null when the token key was absent from the JSON.
     */
    public final Token getToken() {
        return this.token;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FinalizeUserCreationResponse) {
                FinalizeUserCreationResponse response = (FinalizeUserCreationResponse) other;
                // Token equality is delegated to Token through a null-safe comparison, so the
                // result depends on how Token defines equals.
                if (Intrinsics.areEqual(this.state, response.state) && Intrinsics.areEqual(this.token, response.token) && Intrinsics.areEqual(this.service, response.service)) {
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
        // The fold order is state, token, service, giving 961*hash(state) + 31*hash(token) +
        // hash(service).
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Token token2 = this.token;
        int hashCode2 = (hashCode + (token2 != null ? token2.hashCode() : 0)) * 31;
        String str2 = this.service;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // The service field is printed under the label serviceId.
        return "FinalizeUserCreationResponse(state=" + this.state + ", token=" + this.token + ", serviceId=" + this.service + ")";
    }
}
