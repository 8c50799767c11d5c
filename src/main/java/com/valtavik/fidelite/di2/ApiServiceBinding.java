/*
 * Koin definition that returns a new MemoryCacheExpiry under the MemoryExpiryPolicy type and takes
 * no dependencies from the scope.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.expiry.MemoryCacheExpiry;
import com.valtavik.fidelite.cache.expiry.MemoryExpiryPolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the MemoryExpiryPolicy single: an in-memory expiry of 10 minutes.
 */
final class ApiServiceBinding extends Lambda<MemoryExpiryPolicy> implements Function2<Scope, DefinitionParameters, MemoryExpiryPolicy> {
    /**
     * Handed to the module as its definition function; invoke reads no fields, so one instance
     * backs every call.
     */
    public static final ApiServiceBinding INSTANCE = new ApiServiceBinding();

    ApiServiceBinding() {
        super(2);
    }

    @Override
    public final MemoryExpiryPolicy invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The parameters are checked but never read; the policy comes from its no-argument
        // constructor.
        return new MemoryCacheExpiry();
    }
}
