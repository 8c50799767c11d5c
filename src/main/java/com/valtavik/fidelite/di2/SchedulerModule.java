package com.valtavik.fidelite.di2;

import f.c.v;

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

    /**
     * Both definitions share the type v, so only the qualifier tells them apart. Consumers must
     * ask for exactly "UI" or "Worker", as SpecificInteractorFactory does.
     */
    public final void configure(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        // Without this qualifier, both entries would be keyed by v alone.
        j.b.b.e.b_2 definition = new j.b.b.e.b_2<>(j.b.b.k.b_2.a("UI"), null, Reflection.getOrCreateKotlinClass(v.class));
        definition.a(UiSchedulerProvider.INSTANCE);
        definition.a(j.b.b.e.d_2.Single);
        module.a(definition, new j.b.b.e.e_2(false, false));
        definition = new j.b.b.e.b_2<>(j.b.b.k.b_2.a("Worker"), null, Reflection.getOrCreateKotlinClass(v.class));
        definition.a(WorkerSchedulerProvider.INSTANCE);
        definition.a(j.b.b.e.d_2.Single);
        module.a(definition, new j.b.b.e.e_2(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
