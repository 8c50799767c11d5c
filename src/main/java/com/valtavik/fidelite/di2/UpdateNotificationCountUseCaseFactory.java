/*
 * Creates UpdateNotificationCountUseCase for Koin. invoke resolves AppPreferences and the "Worker"
 * and "UI" Schedulers from the scope and passes them to the constructor in that order. INSTANCE
 * keeps no fields, so concurrent resolutions cannot affect each other through it.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.usecase.UpdateNotificationCountUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateNotificationCountUseCaseFactory extends Lambda<UpdateNotificationCountUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UpdateNotificationCountUseCase> {
  public static final UpdateNotificationCountUseCaseFactory INSTANCE = new UpdateNotificationCountUseCaseFactory();

  UpdateNotificationCountUseCaseFactory() {
    super(2);
  }

  @Override
  public final UpdateNotificationCountUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The other notification factories in this package make the same unqualified AppPreferences
    // lookup.
    AppPreferences appPreferences = (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    return new UpdateNotificationCountUseCase(appPreferences, workerScheduler, uiScheduler);
  }
}
