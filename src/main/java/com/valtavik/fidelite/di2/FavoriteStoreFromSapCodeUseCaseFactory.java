/*
 * Supplies FavoriteStoreFromSapCodeUseCase instances to Koin. invoke takes a StoreRepository plus
 * the Schedulers named "Worker" and "UI" from the scope and returns a new use case built from
 * them. GetFavoriteStoreUseCaseFactory and GetStoresUseCaseFactory make the same three lookups, so
 * a change to how StoreRepository or the schedulers are registered affects all three.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.FavoriteStoreFromSapCodeUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteStoreFromSapCodeUseCaseFactory extends Lambda<FavoriteStoreFromSapCodeUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FavoriteStoreFromSapCodeUseCase> {
  public static final FavoriteStoreFromSapCodeUseCaseFactory INSTANCE = new FavoriteStoreFromSapCodeUseCaseFactory();

  FavoriteStoreFromSapCodeUseCaseFactory() {
    super(2);
  }

  @Override
  public final FavoriteStoreFromSapCodeUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    // A null scope or parameter holder throws here, before any lookup runs.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    StoreRepository storeRepository = (StoreRepository) receiver.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    return new FavoriteStoreFromSapCodeUseCase(storeRepository, workerScheduler, uiScheduler);
  }
}
