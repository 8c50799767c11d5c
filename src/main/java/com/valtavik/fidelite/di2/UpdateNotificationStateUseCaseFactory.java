/*
 * Supplies UpdateNotificationStateUseCase to Koin. It is the only notification factory here that
 * also resolves an AnalyticsManager. invoke fetches AppPreferences, AnalyticsManager and the
 * "Worker" and "UI" Schedulers from the scope, in that order, and constructs the use case from
 * them. Like the others, the factory object is stateless and reached through INSTANCE.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.usecase.UpdateNotificationStateUseCase;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateNotificationStateUseCaseFactory extends Lambda<UpdateNotificationStateUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UpdateNotificationStateUseCase> {
  public static final UpdateNotificationStateUseCaseFactory INSTANCE = new UpdateNotificationStateUseCaseFactory();

  UpdateNotificationStateUseCaseFactory() {
    super(2);
  }

  @Override
  public final UpdateNotificationStateUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    AppPreferences appPreferences = (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    // AnalyticsManager is resolved without a qualifier, the same way ClipPromoOfferUseCaseFactory
    // requests it.
    AnalyticsManager analyticsManager = (AnalyticsManager) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    // If a qualifier matches no Scheduler definition, this lookup fails and the use case is never
    // built.
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // Order is appPreferences, analyticsManager, then the two v values; those last two share
    // a type, so a swap compiles without complaint.
    return new UpdateNotificationStateUseCase(appPreferences, analyticsManager, workerScheduler, uiScheduler);
  }
}
