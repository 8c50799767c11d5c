package com.valtavik.fidelite.di2;

import f.c.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for the scheduler that SchedulerModule registers under "Worker". Both arguments are
 * required, but neither is read.
 */
final class WorkerSchedulerProvider extends Lambda<v> implements Function2<j.b.b.m.a_2, j.b.b.j.a_2, v> {
    public static final WorkerSchedulerProvider INSTANCE = new WorkerSchedulerProvider();

    WorkerSchedulerProvider() {
        super(2);
    }

    @Override
    public final v invoke(j.b.b.m.a_2 scope, j.b.b.j.a_2 parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        return f.c.j0.b_2.b();
    }
}
