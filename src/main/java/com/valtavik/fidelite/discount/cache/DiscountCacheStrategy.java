/*
 * Marker type joining CacheExpiry for discount caches, adding no methods.
 */
package com.valtavik.fidelite.discount.cache;

import com.valtavik.fidelite.cache.expiry.CacheExpiry;

public interface DiscountCacheStrategy extends CacheExpiry {
}
