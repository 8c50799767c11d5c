/*
 * Koin definition that resolves the Android Context and builds a new SharedPreferencesCacheExpiry
 * with it, typed as PersistentCacheExpiryPolicy.
 */
package com.valtavik.fidelite.di2;

import android.content.Context;
import com.valtavik.fidelite.cache.expiry.PersistentCacheExpiryPolicy;
import com.valtavik.fidelite.cache.expiry.SharedPreferencesCacheExpiry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PersistentCacheExpiryPolicy single: an expiry kept in SharedPreferences.
 */
final class RemoteClientBinding extends Lambda<PersistentCacheExpiryPolicy> implements Function2<Scope, DefinitionParameters, PersistentCacheExpiryPolicy> {
    public static final RemoteClientBinding INSTANCE = new RemoteClientBinding();

    RemoteClientBinding() {
        // Arity 2, matching the scope-then-parameters call that Koin makes on a definition.
        super(2);
    }

    @Override
    public final PersistentCacheExpiryPolicy invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Unlike the MemoryCacheExpiry from ApiServiceBinding, this policy needs a Context, which
        // comes from the unqualified Context binding in the scope.
        return new SharedPreferencesCacheExpiry((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
