/*
 * Payment configuration reply holding two ranges: deferred, read from the JSON key "deferred", and
 * split, read from the key "cb4x". Both may be null and have no setters.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfigurationResponse {

    @SerializedName("deferred")
    private PaymentConfigurationRange deferred;

    /**
     * Only the annotation ties this field to the JSON key cb4x. The field can be renamed without
     * affecting parsing, but changing the annotation value changes which key is read.
     */
    @SerializedName("cb4x")
    private PaymentConfigurationRange split;

    public final PaymentConfigurationRange getDeferred() {
        return this.deferred;
    }

    public final PaymentConfigurationRange getSplit() {
        return this.split;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentConfigurationResponse) {
                PaymentConfigurationResponse that = (PaymentConfigurationResponse) other;
                // PaymentConfigurationRange defines no equals, so two responses are equal only
                // when each pair of ranges is the same object or both null.
                if (Intrinsics.areEqual(this.deferred, that.deferred) && Intrinsics.areEqual(this.split, that.split)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentConfigurationRange deferred = this.deferred;
        int result = (deferred != null ? deferred.hashCode() : 0) * 31;
        PaymentConfigurationRange split = this.split;
        return result + (split != null ? split.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentConfigurationResponse(deferred=" + this.deferred + ", split=" + this.split + ")";
    }
}
