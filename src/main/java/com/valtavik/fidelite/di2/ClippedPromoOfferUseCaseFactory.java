/*
 * Creates a ClippedPromoOfferUseCase inside a Koin definition. invoke resolves a PromoRepository,
 * a DiscountPromoMapper and the "Worker" and "UI" Schedulers from the receiving scope, then
 * constructs the use case from them. INSTANCE carries no fields, so one object serves every
 * resolution.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClippedPromoOfferUseCaseFactory extends Lambda<ClippedPromoOfferUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ClippedPromoOfferUseCase> {
  public static final ClippedPromoOfferUseCaseFactory INSTANCE = new ClippedPromoOfferUseCaseFactory();

  ClippedPromoOfferUseCaseFactory() {
    super(2);
  }

  @Override
  public final ClippedPromoOfferUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    PromoRepository promoRepository = (PromoRepository) receiver.get(Reflection.getOrCreateKotlinClass(PromoRepository.class), null, null);
    // LoadPromoUseCaseFactory requests the same DiscountPromoMapper type. Neither lookup uses a
    // qualifier, so both get whatever the unqualified definition provides.
    DiscountPromoMapper discountPromoMapper = (DiscountPromoMapper) receiver.get(Reflection.getOrCreateKotlinClass(DiscountPromoMapper.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // The argument order is repository, mapper, worker scheduler, then UI scheduler.
    return new ClippedPromoOfferUseCase(promoRepository, discountPromoMapper, workerScheduler, uiScheduler);
  }
}
