/*
 * Builds an AddFavoriteStoreUseCase for the Koin container. invoke resolves a StoreRepository, a
 * PromoRepository and two RxJava Schedulers from the given scope, then passes them by position to
 * the use case constructor. The class is a stateless arity-2 Kotlin function with one shared
 * INSTANCE, so it can be reused across calls. Each call returns a newly constructed use case,
 * while the lifetime of the resolved dependencies is set by their own definitions.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.AddFavoriteStoreUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddFavoriteStoreUseCaseFactory extends Lambda<AddFavoriteStoreUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AddFavoriteStoreUseCase> {
  public static final AddFavoriteStoreUseCaseFactory INSTANCE = new AddFavoriteStoreUseCaseFactory();

  AddFavoriteStoreUseCaseFactory() {
    // Arity 2 matches the two arguments of invoke: the Scope and the DefinitionParameters.
    super(2);
  }

  @Override
  public final AddFavoriteStoreUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    // Both arguments must be non-null; these checks throw before any lookup happens.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    StoreRepository storeRepository = (StoreRepository) receiver.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null);
    PromoRepository promoRepository = (PromoRepository) receiver.get(Reflection.getOrCreateKotlinClass(PromoRepository.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    return new AddFavoriteStoreUseCase(storeRepository, promoRepository, workerScheduler, uiScheduler);
  }
}
