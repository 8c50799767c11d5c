/*
 * Koin definition that ignores its scope and parameters and returns a new CartDataSourceImpl as
 * the CartDataSource; nothing is resolved from the container.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.CartDataSource;
import com.valtavik.fidelite.cache.CartDataSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the CartDataSource single: an in-memory cart that starts empty.
 */
final class ApiDataSourceFactory extends Lambda<CartDataSource> implements Function2<Scope, DefinitionParameters, CartDataSource> {
    public static final ApiDataSourceFactory INSTANCE = new ApiDataSourceFactory();

    ApiDataSourceFactory() {
        // Arity 2 matches the Function2 shape Koin calls: the scope first, then the definition
        // parameters.
        super(2);
    }

    @Override
    public final CartDataSource invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each invoke builds a fresh object, so any sharing depends on how the definition is
        // registered.
        return new CartDataSourceImpl();
    }
}
