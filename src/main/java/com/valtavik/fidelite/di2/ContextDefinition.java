/*
 * Supplies AppPreferences as a UserPrefsStore built over the Context bound in Koin. CoreModule
 * registers it as a single, so every consumer that asks for AppPreferences shares one store.
 */
package com.valtavik.fidelite.di2;

import android.content.Context;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.cache.UserPrefsStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ContextDefinition extends Lambda<AppPreferences> implements Function2<Scope, DefinitionParameters, AppPreferences> {
    public static final ContextDefinition INSTANCE = new ContextDefinition();

    ContextDefinition() {
        super(2);
    }

    @Override
    public final AppPreferences invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The Context comes from the same scope, so it must be bound in Koin before AppPreferences
        // is first requested, or the lookup fails here.
        return new UserPrefsStore((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
