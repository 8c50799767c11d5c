/*
 * Cache marker that identifies an entry by a string id, compared by value.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;

import java.util.Objects;

public final class ByRefSpecAlt implements CacheMarker {
    private String id;

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the other object to be a ByRefSpecAlt, so it is never equal to a
        // ByRefSpec with the same id.
        if (this != o) {
            if (o instanceof ByRefSpecAlt) {
                ByRefSpecAlt other = (ByRefSpecAlt) o;
                if (Objects.equals(id, other.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The text reads ByRef(id=...), the same as ByRefSpec, so the two types print alike
        // although they never compare equal.
        return "ByRef(id=" + id + ")";
    }
}
