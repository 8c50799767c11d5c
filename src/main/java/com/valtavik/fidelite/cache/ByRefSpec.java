/*
 * Cache marker that identifies an entry by a string id, compared by value.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;

import java.util.Objects;

public final class ByRefSpec implements CacheMarker {
    private String id;

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their ids are equal, and two null ids also count as equal.
        if (this != o) {
            if (o instanceof ByRefSpec) {
                ByRefSpec other = (ByRefSpec) o;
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
        // A null id hashes to 0, which keeps the hash consistent with equals treating null ids as
        // equal.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ByRef(id=" + id + ")";
    }
}
