package com.valtavik.fidelite.cache;

import kotlin.coroutines.Continuation;

public interface CacheDataSource<D> {

    /**
     * fetch yields data wrapped in CachedData with a timestamp, while store takes only the bare
     * data.
     */
    Object fetch(Continuation<? super CachedData<D>> continuation);

    void store(D data);

}
