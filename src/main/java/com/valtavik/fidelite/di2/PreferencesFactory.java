/*
 * Koin definition that resolves SharedPreferences and Gson and returns a new MeCache, exposed only
 * through the MeCacheMarker type.
 */
package com.valtavik.fidelite.di2;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.valtavik.fidelite.cache.MeCache;
import com.valtavik.fidelite.cache.MeCacheMarker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the MeCacheMarker single: MeCache over the SharedPreferences and Gson singles.
 */
final class PreferencesFactory extends Lambda<MeCacheMarker> implements Function2<Scope, DefinitionParameters, MeCacheMarker> {
    /**
     * Stateless shared instance.
     */
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    PreferencesFactory() {
        super(2);
    }

    @Override
    public final MeCacheMarker invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Both lookups are unqualified, so MeCache gets whichever SharedPreferences binding the
        // container holds and the Gson binding that the Retrofit converter also uses;
        // SharedPreferences is resolved first.
        return new MeCache((SharedPreferences) receiver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Gson) receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
