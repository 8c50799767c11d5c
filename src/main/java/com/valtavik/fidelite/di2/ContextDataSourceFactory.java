/*
 * Koin definition that resolves the Android Context binding and passes it to a new
 * SessionDataSourceImpl, returned as SessionDataSource.
 */
package com.valtavik.fidelite.di2;

import android.content.Context;
import com.valtavik.fidelite.cache.SessionDataSource;
import com.valtavik.fidelite.cache.SessionDataSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the SessionDataSource single, which keeps the tokens in the "token" preferences file.
 */
final class ContextDataSourceFactory extends Lambda<SessionDataSource> implements Function2<Scope, DefinitionParameters, SessionDataSource> {
    public static final ContextDataSourceFactory INSTANCE = new ContextDataSourceFactory();

    ContextDataSourceFactory() {
        super(2);
    }

    @Override
    public final SessionDataSource invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Both Kotlin null checks run before the Context lookup, so a null argument fails here
        // rather than inside the constructor.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The Context comes from the unqualified Context binding in the container; a scope without
        // one makes this get throw.
        return new SessionDataSourceImpl((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
