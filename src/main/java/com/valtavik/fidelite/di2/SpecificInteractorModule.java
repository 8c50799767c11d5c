/*
 * Registers DisconnectUseCase as a Factory binding backed by SpecificInteractorFactory, so every
 * lookup, including each one CardScreenFactory makes, builds a new use case.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.usecase.DisconnectUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

final class SpecificInteractorModule extends Lambda implements Function1 {
    public static final SpecificInteractorModule INSTANCE = new SpecificInteractorModule();

    SpecificInteractorModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DisconnectUseCase.class));
        definition.setDefinition(SpecificInteractorFactory.INSTANCE);
        // Factory kind, so nothing is cached. Each resolution builds a new DisconnectUseCase.
        definition.setKind(org.koin.core.definition.Kind.Factory);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
