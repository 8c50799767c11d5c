/*
 * Koin definition that resolves the CartDataSource binding and wraps it in a new
 * CartRepositoryImpl, exposed as CartRepository.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.CartDataSource;
import com.valtavik.fidelite.repository.CartRepository;
import com.valtavik.fidelite.repository.CartRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the CartRepository single over the CartDataSource single.
 */
final class RepositoryBinding extends Lambda<CartRepository> implements Function2<Scope, DefinitionParameters, CartRepository> {
    public static final RepositoryBinding INSTANCE = new RepositoryBinding();

    RepositoryBinding() {
        super(2);
    }

    @Override
    public final CartRepository invoke(Scope receiver, DefinitionParameters it) {
        // A null scope or parameters object throws here, before the lookup.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Whether carts are shared depends on how CartDataSource is registered: the repository
        // holds whatever instance this unqualified get returns.
        return new CartRepositoryImpl((CartDataSource) receiver.get(Reflection.getOrCreateKotlinClass(CartDataSource.class), null, null));
    }
}
