/*
 * Creates a new FourHourCache; RepositoryModuleDefinition binds it as a Single under
 * LongTermCache, so every LongTermCache request shares this one instance.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.cache.FourHourCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ExpressRepositoryProvider extends Lambda<FourHourCache> implements Function2<Scope, DefinitionParameters, FourHourCache> {
    public static final ExpressRepositoryProvider INSTANCE = new ExpressRepositoryProvider();

    ExpressRepositoryProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FourHourCache invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // Nothing is read from the scope or the parameters, so creation cannot fail on a missing
        // dependency.
        return new FourHourCache();
    }
}
