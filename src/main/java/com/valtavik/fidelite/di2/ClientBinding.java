/*
 * Koin definition that returns a new BurgerCacheStrategyImpl typed as the core BurgerCacheStrategy
 * interface, taking nothing from the scope.
 */
package com.valtavik.fidelite.di2;

import com.core.domain.repository.BurgerCacheStrategy;
import com.valtavik.fidelite.repository.BurgerCacheStrategyImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the BurgerCacheStrategy single, whose data stays valid for 30 seconds.
 */
final class ClientBinding extends Lambda<BurgerCacheStrategy> implements Function2<Scope, DefinitionParameters, BurgerCacheStrategy> {
    /**
     * One stateless instance that the module registers as its definition function.
     */
    public static final ClientBinding INSTANCE = new ClientBinding();

    ClientBinding() {
        super(2);
    }

    @Override
    public final BurgerCacheStrategy invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only the no-argument constructor is used, so every setting of the strategy lives inside
        // BurgerCacheStrategyImpl.
        return new BurgerCacheStrategyImpl();
    }
}
