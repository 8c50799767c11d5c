package com.valtavik.fidelite.cache;

import h.e0.c_2;

public interface CacheDataSource<D> {

    /**
     * fetch yields data wrapped in CachedData with a timestamp, while store takes only the bare
     * data.
     */
    Object fetch(c_2<? super CachedData<D>> continuation);

    void store(D data);

}
