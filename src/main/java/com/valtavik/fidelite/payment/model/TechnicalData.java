/*
 * Gson-mapped wrapper around the SecurityData found under the "security" key. The field has no
 * constructor or setter here, so only deserialization fills it.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class TechnicalData {
    @SerializedName("security")
    private SecurityData security;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TechnicalData) {
                TechnicalData other = (TechnicalData) o;
                // SecurityData declares no equals, so this match holds only for the same instance
                // or when both are null.
                if (Objects.equals(security, other.security)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return security != null ? security.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TechnicalData(security=" + security + ")";
    }
}
