/*
 * Koin definition function for TokenStorage: invoke resolves the SessionDataSource from the scope
 * it is given and builds a TokenStorageImpl over it. It keeps nothing between calls, so the single
 * INSTANCE can be handed to any module definition.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.SessionDataSource;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.repository.TokenStorageImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the TokenStorage single over the SessionDataSource single.
 */
final class SessionBinding extends Lambda<TokenStorage> implements Function2<Scope, DefinitionParameters, TokenStorage> {
    public static final SessionBinding INSTANCE = new SessionBinding();

    SessionBinding() {
        super(2);
    }

    @Override
    public final TokenStorage invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The lookup takes no qualifier or parameters, so it gets the unnamed SessionDataSource
        // the scope binds; the definition parameters are checked for null only.
        return new TokenStorageImpl((SessionDataSource) receiver.get(Reflection.getOrCreateKotlinClass(SessionDataSource.class), null, null));
    }
}
