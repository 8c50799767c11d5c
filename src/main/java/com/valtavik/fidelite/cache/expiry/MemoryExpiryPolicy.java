package com.valtavik.fidelite.cache.expiry;

/**
 * Policy for cache that is only kept in memory.
 */
public interface MemoryExpiryPolicy extends CacheExpiry {
}
