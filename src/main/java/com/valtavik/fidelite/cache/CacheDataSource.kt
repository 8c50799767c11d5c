package com.valtavik.fidelite.cache

interface CacheDataSource<D> {

    /**
     * fetch yields data wrapped in CachedData with a timestamp (null when nothing is stored),
     * while store takes only the bare data.
     */
    suspend fun fetch(): CachedData<D>?

    fun store(data: D)

}
