/*
 * Gson-mapped parameters for one payment facility: an availability flag and an optional min and
 * max bound. The bounds are boxed Floats, so they can be null, and equality and hashing compare
 * all three fields by value.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PaymentFacilityParams {
    @SerializedName("isAvailable")
    private final boolean isAvailable;
    /**
     * Boxed, so null means no bound; callers must check before unboxing to avoid a
     * NullPointerException.
     */
    @SerializedName("min")
    private final Float min;
    @SerializedName("max")
    private final Float max;

    public PaymentFacilityParams(boolean isAvailable, Float min, Float max) {
        this.isAvailable = isAvailable;
        this.min = min;
        this.max = max;
    }

    public final Float getMax() {
        return max;
    }

    public final Float getMin() {
        return min;
    }

    public final boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaymentFacilityParams) {
                PaymentFacilityParams other = (PaymentFacilityParams) o;
                if (isAvailable == other.isAvailable && Objects.equals(min, other.min)
                        && Objects.equals(max, other.max)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with isAvailable true and both bounds null: 1 * 31 = 31, then (31 + 0) * 31 =
        // 961, then 961 + 0 = 961.
        int available = isAvailable ? 1 : 0;
        int result = available * 31;
        result = (result + (min != null ? min.hashCode() : 0)) * 31;
        return result + (max != null ? max.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentFacilityParams(isAvailable=" + isAvailable + ", min=" + min + ", max=" + max + ")";
    }
}
