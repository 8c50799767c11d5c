/*
 * Produces a GetReceiptUseCase for Koin by resolving a ReceiptRepository, a ReceiptMapper and the
 * "Worker" and "UI" Schedulers from the receiving scope, then calling the four-argument
 * constructor. Every lookup is unqualified except the two Schedulers, which share a type and are
 * told apart only by name.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.mapper.promo.ReceiptMapper;
import com.valtavik.fidelite.repository.ReceiptRepository;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GetReceiptUseCaseFactory extends Lambda<GetReceiptUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetReceiptUseCase> {
  public static final GetReceiptUseCaseFactory INSTANCE = new GetReceiptUseCaseFactory();

  GetReceiptUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetReceiptUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    // These checks throw on a null scope or parameter holder before anything is resolved.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    ReceiptRepository receiptRepository = (ReceiptRepository) receiver.get(Reflection.getOrCreateKotlinClass(ReceiptRepository.class), null, null);
    // ReceiptMapper comes from com.valtavik.fidelite.mapper.promo, not the promo.mapper package that
    // DiscountPromoMapper uses.
    ReceiptMapper receiptMapper = (ReceiptMapper) receiver.get(Reflection.getOrCreateKotlinClass(ReceiptMapper.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // The repository goes before the mapper, followed by the worker and UI schedulers. Swapping
    // the two schedulers would still compile.
    return new GetReceiptUseCase(receiptRepository, receiptMapper, workerScheduler, uiScheduler);
  }
}
