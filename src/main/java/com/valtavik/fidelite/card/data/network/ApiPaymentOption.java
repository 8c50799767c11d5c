/*
 * Describes one payment provider and the option codes it offers, read by Gson from the JSON keys
 * "provider" and "options". Both fields may be null and have no setters.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiPaymentOption {

    @SerializedName("options")
    private List<String> options;

    @SerializedName("provider")
    private String provider;

    public final List<String> getOptions() {
        return this.options;
    }

    public final String getProvider() {
        return this.provider;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiPaymentOption) {
                ApiPaymentOption that = (ApiPaymentOption) other;
                // Both fields must match. Intrinsics.areEqual counts two nulls as equal and
                // otherwise calls equals, so the option lists compare element by element, in
                // order.
                if (Intrinsics.areEqual(this.options, that.options) && Intrinsics.areEqual(this.provider, that.provider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> options = this.options;
        // The usual 31-based combination. For example, with both fields null the hash is 0*31+0 =
        // 0.
        int result = (options != null ? options.hashCode() : 0) * 31;
        String provider = this.provider;
        return result + (provider != null ? provider.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApiPaymentOption(options=" + this.options + ", provider=" + this.provider + ")";
    }
}
