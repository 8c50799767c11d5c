package com.valtavik.fidelite.data.room.cache;

import h.e0.c_2;

/**
 * Access to cached_data rows, each looked up by a string id.
 */
public interface CachedDataDao {

    void insert(CachedDataEntity cachedData);

    Object findById(String id,  c_2<? super CachedDataEntity> $completion);
}
