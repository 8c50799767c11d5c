package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.mapper.promo.ReceiptMapper;
import com.valtavik.fidelite.repository.ReceiptRepository;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class GetReceiptUseCaseFactory extends l_2<GetReceiptUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, GetReceiptUseCase> {
  public static final GetReceiptUseCaseFactory INSTANCE = new GetReceiptUseCaseFactory();

  GetReceiptUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetReceiptUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    // Each cast throws ClassCastException if receiver.a returns another type.
    ReceiptRepository receiptRepository = (ReceiptRepository) receiver.a(a0.a(ReceiptRepository.class), null, null);
    // ReceiptMapper comes from com.valtavik.fidelite.mapper.promo, not the promo.mapper package that
    // DiscountPromoMapper uses.
    ReceiptMapper receiptMapper = (ReceiptMapper) receiver.a(a0.a(ReceiptMapper.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // workerScheduler precedes uiScheduler; since both are v, only this order keeps them apart.
    return new GetReceiptUseCase(receiptRepository, receiptMapper, workerScheduler, uiScheduler);
  }
}
