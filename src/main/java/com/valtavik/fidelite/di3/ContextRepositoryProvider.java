/*
 * Produces the TransactionIdCache from the Android Context held in the Koin scope.
 * RepositoryModuleDefinition registers it as a Single for TransactionIdCache, and
 * ScanExpressRepositoryProvider resolves it by that class.
 */
package com.valtavik.fidelite.di3;

import android.content.Context;

import com.valtavik.fidelite.scanexpress.data.cache.TransactionIdCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ContextRepositoryProvider extends Lambda<TransactionIdCache> implements Function2<Scope, DefinitionParameters, TransactionIdCache> {
    public static final ContextRepositoryProvider INSTANCE = new ContextRepositoryProvider();

    ContextRepositoryProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TransactionIdCache invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // The Context is looked up by class with no qualifier, so a Context definition without a
        // qualifier must be visible from this scope for the lookup to resolve.
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new TransactionIdCache(context);
    }
}
