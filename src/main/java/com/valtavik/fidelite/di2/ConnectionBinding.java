/*
 * Koin definition that assembles a BurgerRepositoryImpl from three container bindings: the network
 * FideliteAPIService, the local BurgerDataSource and the BurgerCacheStrategy, passed in that
 * constructor order and returned as the core BurgerRepository interface.
 */
package com.valtavik.fidelite.di2;

import com.common.data.datasource.BurgerDataSource;
import com.core.domain.repository.BurgerCacheStrategy;
import com.core.domain.repository.BurgerRepository;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.repository.BurgerRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the BurgerRepository single over the API service, the BurgerDataSource single and the
 * BurgerCacheStrategy single.
 */
final class ConnectionBinding extends Lambda<BurgerRepository> implements Function2<Scope, DefinitionParameters, BurgerRepository> {
    /**
     * Reused for every resolution; invoke holds no state.
     */
    public static final ConnectionBinding INSTANCE = new ConnectionBinding();

    ConnectionBinding() {
        super(2);
    }

    @Override
    public final BurgerRepository invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Java evaluates the arguments left to right, so the lookups run API service, then
        // BurgerDataSource, then cache strategy; any missing binding makes Koin throw before the
        // repository is constructed.
        return new BurgerRepositoryImpl((FideliteAPIService) receiver.get(Reflection.getOrCreateKotlinClass(FideliteAPIService.class), null, null), (BurgerDataSource) receiver.get(Reflection.getOrCreateKotlinClass(BurgerDataSource.class), null, null), (BurgerCacheStrategy) receiver.get(Reflection.getOrCreateKotlinClass(BurgerCacheStrategy.class), null, null));
    }
}
