/*
 * Immutable value that pairs a cached payload with a timestamp. Equality, hashing and text form
 * cover both fields, so the same data with different timestamps gives two unequal entries.
 */
package com.valtavik.fidelite.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CachedData<D> {

    private final D data;

    private final long timestamp;

    public CachedData(D data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }

    public final D getData() {
        return data;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedData) {
                CachedData cachedData = (CachedData) other;
                // Data is compared null-safely, so two null payloads are equal when the timestamps
                // match.
                if (Intrinsics.areEqual(this.data, cachedData.data) && this.timestamp == cachedData.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        D currentData = this.data;
        int hash = (currentData != null ? currentData.hashCode() : 0) * 31;
        long ts = this.timestamp;
        // Folds the long into an int by XORing its high and low halves; with null data and
        // timestamp 5 this gives 0 * 31 + 5 = 5.
        return hash + (int) (ts ^ ts >>> 32);
    }

    @Override
    public String toString() {
        return "CachedData(data=" + data + ", timestamp=" + timestamp + ")";
    }
}
