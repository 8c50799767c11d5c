/*
 * Caches the single Me object through the shared cache base under the name "ME_INFOS", given the
 * DAO, the Gson instance and Me.class as the stored type.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.domain.model.Me;
import com.google.gson.Gson;

public final class MeCache2 extends RoomGsonCacheDataSource<Me> {

    public MeCache2(CachedDataDao cachedDataDAO, Gson gson) {
        super("ME_INFOS", cachedDataDAO, gson, Me.class);
    }

}
