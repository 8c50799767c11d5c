/*
 * A cache key that identifies an entry by one string id: two keys are equal when their ids are
 * equal, with null ids comparing equal too, and hashCode and toString follow that id, so a null id
 * hashes to 0.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ByRefKey implements CacheMarker {
    private String _id;

    public final String getRefId() {
        return this._id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ByRefKey) && Intrinsics.areEqual(this._id, ((ByRefKey)other)._id);
    }

    @Override
    public int hashCode() {
        return this._id != null ? this._id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ByRef(id=" + this._id + ")";
    }
}
