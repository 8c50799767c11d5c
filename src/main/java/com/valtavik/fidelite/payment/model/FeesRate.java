/*
 * One Gson-mapped entry of a fee table, holding a minimum and a maximum as longs and a fee as a
 * float, read-only after deserialization.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

public final class FeesRate {
    @SerializedName("minimum")
    private long minimum;
    @SerializedName("maximum")
    private long maximum;
    @SerializedName("fees")
    private float fees;

    public final float getFees() {
        return this.fees;
    }

    public final long getMaximum() {
        return this.maximum;
    }

    public final long getMinimum() {
        return this.minimum;
    }

    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // the floatToIntBits used in hashCode, so equal objects hash alike.
        return this == other ? true : (other instanceof FeesRate ? this.minimum == ((FeesRate)other).minimum && this.maximum == ((FeesRate)other).maximum && Float.compare(this.fees, ((FeesRate)other).fees) == 0 : false);
    }

    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does.
        // For example, minimum 1, maximum 0 and fees 0.0 give (1 * 31 + 0) * 31 + 0 = 961.
        return ((int) (this.minimum ^ this.minimum >>> 32) * 31 + (int) (this.maximum ^ this.maximum >>> 32)) * 31 + Float.floatToIntBits(this.fees);
    }

    public String toString() {
        return "FeesRate(min=" + this.minimum + ", max=" + this.maximum + ", fees=" + this.fees + ")";
    }
}
