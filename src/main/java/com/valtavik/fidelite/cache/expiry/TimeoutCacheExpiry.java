/*
 * Keeps the last update time only in memory, so each new instance starts invalid until markUpdated
 * runs; subclasses choose the timeout.
 */
package com.valtavik.fidelite.cache.expiry;

/**
 * [CacheExpiry] that stays valid for timeoutMillis after the last update.
 */
public abstract class TimeoutCacheExpiry implements CacheExpiry {

    private final long timeoutMillis;

    private Long lastUpdated;

    public TimeoutCacheExpiry(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isValid() {
        Long l = this.lastUpdated;
        if (l == null) {
            return false;
        }

        long ts = l;
        // Example: with a timeout of 600000 and the last update 599999 ms ago the cache is valid;
        // one millisecond later it has expired.
        return System.currentTimeMillis() - ts < this.timeoutMillis;
    }

    public void markUpdated() {
        this.lastUpdated = System.currentTimeMillis();
    }

    public void invalidate() {
        this.lastUpdated = null;
    }
}
