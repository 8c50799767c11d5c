/*
 * Holds one cache row: a non-null id, a long timestamp and a non-null data string, compared and
 * hashed by value over all three fields.
 */
package com.valtavik.fidelite.data.room.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CachedDataEntity {

    
    private final String id;

    
    private final long timestamp;

    
    private final String data;

    public final String getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

   
    public final String getData() {
        return this.data;
    }

    public CachedDataEntity( String id, long timestamp,  String data) {
        // Construction throws when id or data is null; only the timestamp has no null case,
        // because it is a primitive.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.id = id;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CachedDataEntity) {
                CachedDataEntity other = (CachedDataEntity) o;
                // All three fields must match; the timestamp is compared as a primitive long.
                if (Intrinsics.areEqual((Object) id, (Object) other.id) && timestamp == other.timestamp
                        && Intrinsics.areEqual((Object) data, (Object) other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0) * 31;
        // The timestamp is folded to an int by XORing its high and low 32 bits; with id and data
        // null and timestamp 1, the hash is (0 + 1) × 31 + 0 = 31.
        return (result + (int) (timestamp ^ timestamp >>> 32)) * 31 + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CachedDataEntity(id=" + id + ", timestamp=" + timestamp + ", data=" + data + ")";
    }
}
