/*
 * Koin definition that resolves the Context and AppPreferences bindings from the calling scope and
 * passes both to a new SyncStatusControllerImpl, returned as SyncStatusController.
 */
package com.valtavik.fidelite.di2;

import android.content.Context;
import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.repository.SyncStatusControllerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the SyncStatusController single, which keeps the user's flags in SharedPreferences.
 */
final class AccountBinding extends Lambda<SyncStatusController> implements Function2<Scope, DefinitionParameters, SyncStatusController> {
    /**
     * One stateless instance serves every resolution, since invoke keeps nothing between calls.
     */
    public static final AccountBinding INSTANCE = new AccountBinding();

    AccountBinding() {
        super(2);
    }

    @Override
    public final SyncStatusController invoke(Scope receiver, DefinitionParameters it) {
        // A null scope or parameters object throws here, before any dependency is looked up.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each get asks by class with no qualifier and no parameters, Context first and then
        // AppPreferences; a type with no binding makes Koin throw at that get.
        return new SyncStatusControllerImpl((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
