package com.valtavik.fidelite.cache.expiry;

/**
 * The implementations here stay invalid until markUpdated is called, and become invalid again on
 * invalidate or timeout.
 */
public interface CacheExpiry {

    /**
     * Whether the cached is still considered valid.
     */
    boolean isValid();

    /**
     * Should be called each time the underlying data is updated.
     */
    void markUpdated();

    /**
     * Set the cache as invalid.
     */
    void invalidate();
}
