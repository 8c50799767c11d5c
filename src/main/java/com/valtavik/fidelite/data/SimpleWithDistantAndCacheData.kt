/*
 * Turns a plain distant fetch into CachedData by stamping the fetched value with the current
 * wall-clock time in milliseconds.
 */
package com.valtavik.fidelite.data

import com.valtavik.fidelite.cache.CachedData

abstract class SimpleWithDistantAndCacheData<D>(name: String, dataValidity: Long) : WithDistantAndCacheData<D>(name, dataValidity) {


    override suspend fun getDistantCachedData(): CachedData<D> =
        getDistantData().run {
            CachedData(this, System.currentTimeMillis())
        }

    abstract suspend fun getDistantData():D
}
