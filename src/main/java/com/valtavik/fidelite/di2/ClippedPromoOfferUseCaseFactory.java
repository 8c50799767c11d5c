package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class ClippedPromoOfferUseCaseFactory extends l_2<ClippedPromoOfferUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, ClippedPromoOfferUseCase> {
  public static final ClippedPromoOfferUseCaseFactory INSTANCE = new ClippedPromoOfferUseCaseFactory();

  ClippedPromoOfferUseCaseFactory() {
    super(2);
  }

  @Override
  public final ClippedPromoOfferUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    // Two lookups by class alone; LoadPromoUseCaseFactory asks receiver for the same
    // DiscountPromoMapper type.
    PromoRepository promoRepository = (PromoRepository) receiver.a(a0.a(PromoRepository.class), null, null);
    DiscountPromoMapper discountPromoMapper = (DiscountPromoMapper) receiver.a(a0.a(DiscountPromoMapper.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Order is repository, mapper, worker v, UI v; the last two share a type, so only position
    // separates them.
    return new ClippedPromoOfferUseCase(promoRepository, discountPromoMapper, workerScheduler, uiScheduler);
  }
}
