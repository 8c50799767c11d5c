/*
 * Wires LoadPromoUseCase from five scope lookups: a PromoRepository, a GetFavoriteStoreUseCase, a
 * DiscountPromoMapper, and the "Worker" and "UI" Schedulers. They go to the constructor in that
 * order. Because one input is itself a use case, resolving it can chain into another factory.
 * ClipPromoOfferUseCaseFactory in turn requests a LoadPromoUseCase, so these definitions form a
 * dependency chain that must not lead back here.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.usecase.LoadPromoUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadPromoUseCaseFactory extends Lambda<LoadPromoUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LoadPromoUseCase> {
  public static final LoadPromoUseCaseFactory INSTANCE = new LoadPromoUseCaseFactory();

  LoadPromoUseCaseFactory() {
    super(2);
  }

  @Override
  public final LoadPromoUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    PromoRepository promoRepository = (PromoRepository) receiver.get(Reflection.getOrCreateKotlinClass(PromoRepository.class), null, null);
    // If GetFavoriteStoreUseCaseFactory provides this type, it runs now and resolves its own
    // StoreRepository and Schedulers.
    GetFavoriteStoreUseCase getFavoriteStoreUseCase = (GetFavoriteStoreUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetFavoriteStoreUseCase.class),
            null, null);
    DiscountPromoMapper discountPromoMapper = (DiscountPromoMapper) receiver.get(Reflection.getOrCreateKotlinClass(DiscountPromoMapper.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // The mapper is the third argument here, while ClippedPromoOfferUseCase takes it second, so
    // each constructor's order has to be followed on its own.
    return new LoadPromoUseCase(promoRepository, getFavoriteStoreUseCase, discountPromoMapper, workerScheduler, uiScheduler);
  }
}
