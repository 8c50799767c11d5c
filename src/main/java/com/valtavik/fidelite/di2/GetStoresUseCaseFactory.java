/*
 * Supplies GetStoresUseCase to Koin. invoke fetches a StoreRepository and the two Schedulers named
 * "Worker" and "UI" from the scope, then builds the use case with them in that order. The class is
 * a stateless two-argument Kotlin function reached through INSTANCE.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.GetStoresUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GetStoresUseCaseFactory extends Lambda<GetStoresUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetStoresUseCase> {
  public static final GetStoresUseCaseFactory INSTANCE = new GetStoresUseCaseFactory();

  GetStoresUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetStoresUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    StoreRepository storeRepository = (StoreRepository) receiver.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // Each call creates a new use case; whether Koin reuses it depends on how this factory is
    // registered.
    return new GetStoresUseCase(storeRepository, workerScheduler, uiScheduler);
  }
}
