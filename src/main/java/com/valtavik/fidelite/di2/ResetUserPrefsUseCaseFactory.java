/*
 * Builds a ResetUserPrefsUseCase for the Koin container from a SyncStatusController and the
 * Schedulers qualified as "Worker" and "UI". Its lookups are the same as those in
 * ClearUserPrefsUseCaseFactory, so both use cases receive whatever the scope provides for those
 * three keys.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.ResetUserPrefsUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetUserPrefsUseCaseFactory extends Lambda<ResetUserPrefsUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ResetUserPrefsUseCase> {
  public static final ResetUserPrefsUseCaseFactory INSTANCE = new ResetUserPrefsUseCaseFactory();

  ResetUserPrefsUseCaseFactory() {
    super(2);
  }

  @Override
  public final ResetUserPrefsUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // This lookup has no qualifier, so the scope must hold a definition for SyncStatusController
    // itself.
    SyncStatusController syncStatusController = (SyncStatusController) receiver.get(Reflection.getOrCreateKotlinClass(SyncStatusController.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // The controller goes first, then the worker and UI schedulers.
    return new ResetUserPrefsUseCase(syncStatusController, workerScheduler, uiScheduler);
  }
}
