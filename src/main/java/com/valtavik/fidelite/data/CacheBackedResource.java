package com.valtavik.fidelite.data;

import com.valtavik.fidelite.cache.CacheDataSource;
import com.valtavik.fidelite.cache.CachedData;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import h.e0.c_2;
import h.h0.d.k_2;
import h.z;

/**
 * This resource is backed by a CacheDataSource and may update only while the app model reports a
 * connection.
 */
public abstract class CacheBackedResource<D> extends SimpleWithDistantAndCacheData<D> {

    private final CacheDataSource<D> cacheDataSource;
    private final ConnexionApplicativeModel connexionApplicativeModel;

    public CacheBackedResource(String name, long timeoutMillis, CacheDataSource<D> cacheDataSource, ConnexionApplicativeModel connexionApplicativeModel) {
        super(name, timeoutMillis);
        k_2.b(name, "name");
        k_2.b(cacheDataSource, "cacheDataSource");
        k_2.b(connexionApplicativeModel, "connexionApplicativeModel");
        this.cacheDataSource = cacheDataSource;
        this.connexionApplicativeModel = connexionApplicativeModel;

        DistantAndCacheData.observe(this, connexionApplicativeModel.getConnected(), null, 2, null);
    }

    @Override
    public Object saveToCache(CachedData<D> cachedData, c_2<? super z> continuation) {
        this.cacheDataSource.store(cachedData.getData());
        return z.a;
    }

    @Override
    public Object getDistantCachedData(c_2<? super CachedData<D>> continuation) {
        return this.cacheDataSource.fetch(continuation);
    }

    @Override
    public boolean canUpdate() {
        return this.connexionApplicativeModel.isConnected();
    }
}
