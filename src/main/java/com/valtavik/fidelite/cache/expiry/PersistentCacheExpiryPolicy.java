package com.valtavik.fidelite.cache.expiry;

/**
 * Policy interface for cache that may be persisted across two instances of the app.
 */
public interface PersistentCacheExpiryPolicy extends CacheExpiry {
}
