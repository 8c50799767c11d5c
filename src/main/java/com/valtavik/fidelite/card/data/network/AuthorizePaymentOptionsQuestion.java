/*
 * Request body naming a provider and the option codes to authorize for it, serialized by Gson
 * under "provider" and "options". equals and hashCode compare both fields by value.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizePaymentOptionsQuestion {

    @SerializedName("provider")
    private final String provider;

    @SerializedName("options")
    private List<String> options;

    public AuthorizePaymentOptionsQuestion(String provider, List<String> options) {
        // A null provider or options makes the constructor throw before any field is assigned.
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(options, "options");
        this.provider = provider;
        // The list is stored by reference, so later changes to the caller's list show up in the
        // serialized body and in hashCode.
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthorizePaymentOptionsQuestion) {
                AuthorizePaymentOptionsQuestion that = (AuthorizePaymentOptionsQuestion) other;
                if (Intrinsics.areEqual(this.provider, that.provider) &&
                    Intrinsics.areEqual(this.options, that.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String provider = this.provider;
        int result = (provider != null ? provider.hashCode() : 0) * 31;
        List<String> options = this.options;
        return result + (options != null ? options.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthorizePaymentOptionsQuestion(provider=" + this.provider + ", options=" + this.options + ")";
    }
}
