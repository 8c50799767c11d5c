/*
 * Gson-mapped payment configuration holding two PaymentFacilityParams under the JSON keys
 * "payment4x" and "paymentDiff". It compares by value over both fields, and either field may be
 * null.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PaymentConfiguration {
    @SerializedName("payment4x")
    private final PaymentFacilityParams payment4x;
    @SerializedName("paymentDiff")
    private final PaymentFacilityParams paymentDiff;

    public PaymentConfiguration(PaymentFacilityParams payment4x, PaymentFacilityParams paymentDiff) {
        this.payment4x = payment4x;
        this.paymentDiff = paymentDiff;
    }

    public final PaymentFacilityParams getPayment4x() {
        return payment4x;
    }

    public final PaymentFacilityParams getPaymentDiff() {
        return paymentDiff;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaymentConfiguration) {
                PaymentConfiguration other = (PaymentConfiguration) o;
                // Objects.equals treats two nulls as equal, so two configurations that both lack a
                // field still match.
                if (Objects.equals(payment4x, other.payment4x) && Objects.equals(paymentDiff, other.paymentDiff)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so with payment4x null and paymentDiff hashing to h the result
        // is 0 * 31 + h = h.
        int result = (payment4x != null ? payment4x.hashCode() : 0) * 31;
        return result + (paymentDiff != null ? paymentDiff.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentConfiguration(payment4x=" + payment4x + ", paymentDiff=" + paymentDiff + ")";
    }
}
