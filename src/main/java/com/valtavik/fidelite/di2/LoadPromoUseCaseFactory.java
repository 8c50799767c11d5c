package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.domain.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.domain.usecase.LoadPromoUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class LoadPromoUseCaseFactory extends l_2<LoadPromoUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, LoadPromoUseCase> {
  public static final LoadPromoUseCaseFactory INSTANCE = new LoadPromoUseCaseFactory();

  LoadPromoUseCaseFactory() {
    super(2);
  }

  @Override
  public final LoadPromoUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    PromoRepository promoRepository = (PromoRepository) receiver.a(a0.a(PromoRepository.class), null, null);
    // A use case rather than a repository, yet resolved through receiver like the other
    // dependencies here.
    GetFavoriteStoreUseCase getFavoriteStoreUseCase = (GetFavoriteStoreUseCase) receiver.a(a0.a(GetFavoriteStoreUseCase.class),
            null, null);
    DiscountPromoMapper discountPromoMapper = (DiscountPromoMapper) receiver.a(a0.a(DiscountPromoMapper.class), null, null);
    // The "Worker" qualifier here and "UI" below are what tell the two v lookups apart.
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Five arguments in this order; the last two are both v, so the compiler cannot catch them
    // swapped.
    return new LoadPromoUseCase(promoRepository, getFavoriteStoreUseCase, discountPromoMapper, workerScheduler, uiScheduler);
  }
}
