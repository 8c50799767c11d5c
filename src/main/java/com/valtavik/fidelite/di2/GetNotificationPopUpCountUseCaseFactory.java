/*
 * Gives Koin a way to build GetNotificationPopUpCountUseCase. invoke reads AppPreferences and the
 * two named Schedulers from the scope and returns a fresh use case holding them.
 * UpdateNotificationPopUpCountUseCaseFactory resolves the same AppPreferences type, so whether
 * reader and writer share one preferences object depends on that definition, not on this code.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.usecase.GetNotificationPopUpCountUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GetNotificationPopUpCountUseCaseFactory extends Lambda<GetNotificationPopUpCountUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetNotificationPopUpCountUseCase> {
  public static final GetNotificationPopUpCountUseCaseFactory INSTANCE = new GetNotificationPopUpCountUseCaseFactory();

  GetNotificationPopUpCountUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetNotificationPopUpCountUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    AppPreferences appPreferences = (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    // named builds a string qualifier. "Worker" and "UI" must match, letter for letter, the names
    // used where the Schedulers are defined.
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    return new GetNotificationPopUpCountUseCase(appPreferences, workerScheduler, uiScheduler);
  }
}
