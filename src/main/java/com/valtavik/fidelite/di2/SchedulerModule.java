/*
 * Registers two RxJava Scheduler singletons under the same type, told apart only by the named
 * qualifiers "UI" and "Worker". Consumers must pass the matching name, as
 * SpecificInteractorFactory does. UiSchedulerProvider and WorkerSchedulerProvider supply the
 * instances.
 */
package com.valtavik.fidelite.di2;

import io.reactivex.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

final class SchedulerModule extends Lambda implements Function1 {
    public static final SchedulerModule INSTANCE = new SchedulerModule();

    SchedulerModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        // The "UI" name selects UiSchedulerProvider, which returns the Android main-thread
        // scheduler. Renaming the qualifier here breaks every lookup that still uses "UI".
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(org.koin.core.qualifier.QualifierKt.named("UI"), null, Reflection.getOrCreateKotlinClass(Scheduler.class));
        definition.setDefinition(UiSchedulerProvider.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        // The "Worker" name selects WorkerSchedulerProvider's Schedulers.io(). Both definitions
        // share the Scheduler key, so only the qualifier keeps them distinct.
        definition = new org.koin.core.definition.BeanDefinition<>(org.koin.core.qualifier.QualifierKt.named("Worker"), null, Reflection.getOrCreateKotlinClass(Scheduler.class));
        definition.setDefinition(WorkerSchedulerProvider.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
