/*
 * Cache expiry policy with a fixed one-hour timeout.
 */
package com.valtavik.fidelite.scanexpress.data.cache;

import com.valtavik.fidelite.cache.expiry.TimeoutCacheExpiry;

public final class OneHourCache extends TimeoutCacheExpiry implements ShortTermCache {
    public OneHourCache() {
        // 60 * 60 * 1000 = 3,600,000, one hour in milliseconds.
        super(60 * 60 * 1000L);
    }
}
