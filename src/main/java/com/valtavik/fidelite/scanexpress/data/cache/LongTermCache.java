/*
 * Marker interface adding no methods to CacheExpiry; FourHourCache implements it.
 */
package com.valtavik.fidelite.scanexpress.data.cache;

import com.valtavik.fidelite.cache.expiry.CacheExpiry;

public interface LongTermCache extends CacheExpiry {
}
