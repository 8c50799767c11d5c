package com.valtavik.fidelite.shopping.cache;

import com.valtavik.fidelite.cache.expiry.TimeoutCacheExpiry;

/**
 * Specify how the cache must be maintained.
 * In this case, 10 min.
 */
public final class PromoCache extends TimeoutCacheExpiry implements PromoCacheStrategy {

    /**
     * Expiry window in milliseconds: 10 * 60 * 1000 = 600000 ms.
     */
    public PromoCache() {
        // 10 minutes.
        super(10 * 60 * 1000L);
    }

}
