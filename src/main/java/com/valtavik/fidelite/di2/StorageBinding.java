/*
 * Koin definition function for StoreRepository: invoke resolves six dependencies from the scope,
 * each unqualified and without parameters, and passes them by position to StoreRepositoryImpl.
 * Because the values are matched by position, the lookups have to stay in the constructor's order:
 * API service, memory expiry policy, persistent expiry policy, store data source, connection
 * model, then token storage. The lambda keeps no state between calls, so the shared INSTANCE can
 * back the definition.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.StoreDataSource;
import com.valtavik.fidelite.cache.expiry.MemoryExpiryPolicy;
import com.valtavik.fidelite.cache.expiry.PersistentCacheExpiryPolicy;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.repository.StoreRepositoryImpl;
import com.valtavik.fidelite.repository.TokenStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the StoreRepository single. Arguments follow the constructor order: API service, memory
 * expiry (favourite store), persistent expiry (stores), store data source, connection model,
 * token storage.
 */
final class StorageBinding extends Lambda<StoreRepository> implements Function2<Scope, DefinitionParameters, StoreRepository> {
    public static final StorageBinding INSTANCE = new StorageBinding();

    StorageBinding() {
        super(2);
    }

    @Override
    public final StoreRepository invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The six lookups run left to right; if any dependency is missing from the scope its get
        // throws, the later lookups do not run and no repository is built.
        return new StoreRepositoryImpl(
                (FideliteAPIService) receiver.get(Reflection.getOrCreateKotlinClass(FideliteAPIService.class), null, null),
                (MemoryExpiryPolicy) receiver.get(Reflection.getOrCreateKotlinClass(MemoryExpiryPolicy.class), null, null),
                (PersistentCacheExpiryPolicy) receiver.get(Reflection.getOrCreateKotlinClass(PersistentCacheExpiryPolicy.class), null, null),
                (StoreDataSource) receiver.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null),
                (ConnexionApplicativeModel) receiver.get(Reflection.getOrCreateKotlinClass(ConnexionApplicativeModel.class), null, null),
                (TokenStorage) receiver.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null));
    }
}
