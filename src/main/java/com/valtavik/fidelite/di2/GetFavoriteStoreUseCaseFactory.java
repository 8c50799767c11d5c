/*
 * Constructs a GetFavoriteStoreUseCase from a Koin scope, using a StoreRepository and the "Worker"
 * and "UI" Schedulers. LoadPromoUseCaseFactory and ClipPromoOfferUseCaseFactory both request
 * GetFavoriteStoreUseCase from the scope, so this factory may run while they are being resolved,
 * depending on how the type is registered.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetFavoriteStoreUseCaseFactory extends Lambda<GetFavoriteStoreUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetFavoriteStoreUseCase> {
  public static final GetFavoriteStoreUseCaseFactory INSTANCE = new GetFavoriteStoreUseCaseFactory();

  GetFavoriteStoreUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetFavoriteStoreUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The repository lookup comes first; the scheduler lookups below run only if it succeeds.
    StoreRepository storeRepository = (StoreRepository) receiver.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    return new GetFavoriteStoreUseCase(storeRepository, workerScheduler, uiScheduler);
  }
}
