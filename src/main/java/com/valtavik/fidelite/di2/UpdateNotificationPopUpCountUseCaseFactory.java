/*
 * Builds UpdateNotificationPopUpCountUseCase by resolving AppPreferences and two Schedulers from
 * the Koin scope. It asks for the same three things as GetNotificationPopUpCountUseCaseFactory, so
 * the getter and the updater are both built against whatever AppPreferences definition the scope
 * provides.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.usecase.UpdateNotificationPopUpCountUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateNotificationPopUpCountUseCaseFactory extends Lambda<UpdateNotificationPopUpCountUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UpdateNotificationPopUpCountUseCase> {
  public static final UpdateNotificationPopUpCountUseCaseFactory INSTANCE = new UpdateNotificationPopUpCountUseCaseFactory();

  UpdateNotificationPopUpCountUseCaseFactory() {
    // Arity 2, matching the scope and parameters that invoke receives.
    super(2);
  }

  @Override
  public final UpdateNotificationPopUpCountUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    AppPreferences appPreferences = (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // A new use case is constructed on every call.
    return new UpdateNotificationPopUpCountUseCase(appPreferences, workerScheduler, uiScheduler);
  }
}
