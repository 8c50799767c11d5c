/*
 * A Gson-mapped fee table with two lists read from the JSON keys "4x" and "deferred". There are no
 * setters, so values come only from deserialization, and a key missing from the JSON leaves its
 * list null. Equality and hashing compare both lists element by element.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Fees {
    // Rates for payment in four instalments
    @SerializedName("4x")
    private List<FeesRate> split;
    @SerializedName("deferred")
    private List<Float> deferred;

    public final List<Float> getDeferred() {
        return this.deferred;
    }

    public final List<FeesRate> getSplit() {
        return this.split;
    }

    public boolean equals(Object other) {
        return this == other ? true : (other instanceof Fees ? Intrinsics.areEqual(this.split, ((Fees)other).split) && Intrinsics.areEqual(this.deferred, ((Fees)other).deferred) : false);
    }

    public int hashCode() {
        List<?> list = this.split;
        int result = (list != null ? list.hashCode() : 0) * 31;
        list = this.deferred;
        // Null lists add 0, so a Fees with both lists null hashes to 0.
        return result + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "Fees(split=" + this.split + ", deffered=" + this.deferred + ")";
    }
}
