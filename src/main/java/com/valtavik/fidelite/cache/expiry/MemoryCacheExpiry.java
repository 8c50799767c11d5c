package com.valtavik.fidelite.cache.expiry;

/**
 * In-memory [CacheExpiry] that stays valid for ten minutes after the last update.
 */
public final class MemoryCacheExpiry extends TimeoutCacheExpiry implements MemoryExpiryPolicy {
    public MemoryCacheExpiry() {
        // 600000 ms is 10 minutes. Nothing is persisted, so each new instance starts invalid.
        super(600000L);
    }
}
