/*
 * Produces a ClearUserPrefsUseCase from a Koin scope. invoke looks up the SyncStatusController and
 * the two Schedulers bound under the "Worker" and "UI" qualifiers, then hands all three to the
 * constructor in that order. INSTANCE holds no state, so every resolution can share it.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.ClearUserPrefsUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearUserPrefsUseCaseFactory extends Lambda<ClearUserPrefsUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ClearUserPrefsUseCase> {
  public static final ClearUserPrefsUseCaseFactory INSTANCE = new ClearUserPrefsUseCaseFactory();

  ClearUserPrefsUseCaseFactory() {
    super(2);
  }

  @Override
  public final ClearUserPrefsUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    SyncStatusController syncStatusController = (SyncStatusController) receiver.get(Reflection.getOrCreateKotlinClass(SyncStatusController.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    // Both scheduler lookups ask for Scheduler, and only the qualifier string separates them. A
    // name with no matching definition fails here when the scope resolves it, not at compile time.
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    return new ClearUserPrefsUseCase(syncStatusController, workerScheduler, uiScheduler);
  }
}
