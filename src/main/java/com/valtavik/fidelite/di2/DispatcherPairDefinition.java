package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.usecase.LocationUpdatesUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Builds LocationUpdatesUseCase from the two qualified v instances and nothing else.
 */
final class DispatcherPairDefinition extends Lambda<LocationUpdatesUseCase> implements Function2<Scope, DefinitionParameters, LocationUpdatesUseCase> {
    public static final DispatcherPairDefinition INSTANCE = new DispatcherPairDefinition();

    DispatcherPairDefinition() {
        super(2);
    }

    @Override
    public final LocationUpdatesUseCase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The qualifier strings must match the names v is declared under. Keep the order "Worker"
        // then "UI"; a swap would still compile.
        return new LocationUpdatesUseCase((Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("UI"), null));
    }
}
