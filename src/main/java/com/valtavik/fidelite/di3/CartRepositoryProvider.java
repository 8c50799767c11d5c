/*
 * Creates a fresh OneHourCache with no dependencies; RepositoryModuleDefinition registers it as a
 * Single under ShortTermCache, the type ScanExpressRepositoryProvider asks for.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.cache.OneHourCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CartRepositoryProvider extends Lambda<OneHourCache> implements Function2<Scope, DefinitionParameters, OneHourCache> {
    public static final CartRepositoryProvider INSTANCE = new CartRepositoryProvider();

    CartRepositoryProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OneHourCache invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Both Koin arguments are only null-checked, so a null scope or parameters object throws
        // before the cache is built.
        Intrinsics.checkParameterIsNotNull(p1, "it");
        return new OneHourCache();
    }
}
