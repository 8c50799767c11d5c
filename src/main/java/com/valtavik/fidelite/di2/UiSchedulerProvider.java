package com.valtavik.fidelite.di2;

import f.c.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for the scheduler that SchedulerModule registers under "UI". Both arguments are
 * required, but neither is read.
 */
final class UiSchedulerProvider extends Lambda<v> implements Function2<j.b.b.m.a_2, j.b.b.j.a_2, v> {
    public static final UiSchedulerProvider INSTANCE = new UiSchedulerProvider();

    UiSchedulerProvider() {
        super(2);
    }

    @Override
    public final v invoke(j.b.b.m.a_2 scope, j.b.b.j.a_2 parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        return f.c.b0.b.a_2.a();
    }
}
