/*
 * Koin definition that resolves CachedDataDao and Gson from the scope and builds a new
 * InvoiceCache over them on each invoke.
 */
package com.valtavik.fidelite.di2;

import com.google.gson.Gson;
import com.valtavik.fidelite.cache.InvoiceCache;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an InvoiceCache over CachedDataDao and Gson. CoreModule registers it as Kind.Factory,
 * so each request gets a new cache over the same DAO.
 */
final class LocalDataSourceFactory extends Lambda<InvoiceCache> implements Function2<Scope, DefinitionParameters, InvoiceCache> {
    /**
     * One stateless instance backs the definition.
     */
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final InvoiceCache invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The DAO is resolved first, then Gson. The Gson is the same unqualified binding that the
        // Retrofit converter in coreServicesModule takes, so cached JSON uses the same date form
        // as the API traffic.
        return new InvoiceCache((CachedDataDao) receiver.get(Reflection.getOrCreateKotlinClass(CachedDataDao.class), null, null), (Gson) receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
