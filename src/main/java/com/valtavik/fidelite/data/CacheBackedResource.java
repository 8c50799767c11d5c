/*
 * Base for remote resources with a cache. Subclasses supply the remote fetch, while this class
 * sends cache reads and writes to a CacheDataSource and ties data availability to the connection
 * state. Name and timeout go to SimpleWithDistantAndCacheData.
 */
package com.valtavik.fidelite.data;

import com.valtavik.fidelite.cache.CacheDataSource;
import com.valtavik.fidelite.cache.CachedData;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class CacheBackedResource<D> extends SimpleWithDistantAndCacheData<D> {

    private final CacheDataSource<D> cacheDataSource;
    private final ConnexionApplicativeModel connexionApplicativeModel;

    public CacheBackedResource(String name, long timeoutMillis, CacheDataSource<D> cacheDataSource, ConnexionApplicativeModel connexionApplicativeModel) {
        super(name, timeoutMillis);
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(cacheDataSource, "cacheDataSource");
        Intrinsics.checkParameterIsNotNull(connexionApplicativeModel, "connexionApplicativeModel");
        this.cacheDataSource = cacheDataSource;
        this.connexionApplicativeModel = connexionApplicativeModel;

        // Availability follows the connected stream, and a null session counts as disconnected.
        this.linkDataAvailabilityTo(connexionApplicativeModel.getConnected(), session -> session != null && session.isConnected());
    }

    /**
     * Only the payload reaches the data source and its timestamp is dropped; the store call is
     * made before Unit is returned, without suspending.
     */
    @Override
    public Object saveToCache(CachedData<D> cachedData, Continuation<? super Unit> continuation) {
        this.cacheDataSource.store(cachedData.getData());
        return Unit.INSTANCE;
    }

    @Override
    public Object getCachedData(Continuation<? super CachedData<D>> continuation) {
        return this.cacheDataSource.fetch(continuation);
    }

    /**
     * Reads the current connection flag directly, unlike the stream link set up in the
     * constructor.
     */
    @Override
    public boolean dataShouldBeAvailable() {
        return this.connexionApplicativeModel.isConnected();
    }
}
