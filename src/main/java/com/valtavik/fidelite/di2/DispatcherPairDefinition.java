/*
 * Builds the location-updates use case from two RxJava Schedulers taken from the Koin scope. Both
 * have the same type, so each one is selected by a string qualifier rather than by type alone.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.domain.usecase.GetLocationUpdatesUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Builds GetLocationUpdatesUseCase from the two qualified v instances and nothing else.
 */
public final class DispatcherPairDefinition extends Lambda<GetLocationUpdatesUseCase> implements Function2<Scope, DefinitionParameters, GetLocationUpdatesUseCase> {
    public static final DispatcherPairDefinition INSTANCE = new DispatcherPairDefinition();

    DispatcherPairDefinition() {
        super(2);
    }

    @Override
    public final GetLocationUpdatesUseCase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The scheduler named Worker is passed first and the one named UI second. Both are
        // Scheduler, so swapping them would still compile. The order must therefore match the
        // constructor's parameters, and each name must be bound in Koin or this lookup fails.
        return new GetLocationUpdatesUseCase((Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("UI"), null));
    }
}
