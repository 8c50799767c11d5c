/*
 * Cache expiry policy with a fixed four-hour timeout.
 */
package com.valtavik.fidelite.scanexpress.data.cache;

import com.valtavik.fidelite.cache.expiry.TimeoutCacheExpiry;

public final class FourHourCache extends TimeoutCacheExpiry implements LongTermCache {
    public FourHourCache() {
        // 4 * 60 * 60 * 1000 = 14,400,000, four hours in milliseconds.
        super(4 * 60 * 60 * 1000L);
    }
}
