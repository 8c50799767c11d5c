package com.valtavik.fidelite.shopping.cache;

import com.valtavik.fidelite.cache.expiry.CacheExpiry;

/**
 * Strategy definition for cache.
 */
public interface ShoppingListCacheStrategy extends CacheExpiry {

}
