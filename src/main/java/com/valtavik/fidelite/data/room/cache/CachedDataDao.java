/*
 * Declares cache access: a blocking insert and a coroutine-style lookup by id that completes
 * through the continuation.
 */
package com.valtavik.fidelite.data.room.cache;

import kotlin.coroutines.Continuation;

public interface CachedDataDao {

    void insert(CachedDataEntity cachedData);

    Object findById(String id,  Continuation<? super CachedDataEntity> $completion);
}
