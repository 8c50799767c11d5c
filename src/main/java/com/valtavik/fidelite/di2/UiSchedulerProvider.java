/*
 * Koin factory lambda behind the "UI" Scheduler binding. It returns RxAndroid's main-thread
 * scheduler.
 */
package com.valtavik.fidelite.di2;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UiSchedulerProvider extends Lambda<Scheduler> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Scheduler> {
    public static final UiSchedulerProvider INSTANCE = new UiSchedulerProvider();

    UiSchedulerProvider() {
        super(2);
    }

    @Override
    public final Scheduler invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // SchedulerModule registers this as a Single, so the lambda runs at most once per
        // container and every consumer that asks for "UI" gets the result.
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
