package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.domain.usecase.GetFavoriteStoreUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class GetFavoriteStoreUseCaseFactory extends l_2<GetFavoriteStoreUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, GetFavoriteStoreUseCase> {
  public static final GetFavoriteStoreUseCaseFactory INSTANCE = new GetFavoriteStoreUseCaseFactory();

  GetFavoriteStoreUseCaseFactory() {
    super(2);
  }

  /**
   * LoadPromoUseCaseFactory and ClipPromoOfferUseCaseFactory both ask receiver for
   * GetFavoriteStoreUseCase, so they depend on what this builds.
   */
  @Override
  public final GetFavoriteStoreUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    StoreRepository storeRepository = (StoreRepository) receiver.a(a0.a(StoreRepository.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Order is storeRepository, workerScheduler, uiScheduler; the last two are both v, so a swap
    // type-checks.
    return new GetFavoriteStoreUseCase(storeRepository, workerScheduler, uiScheduler);
  }
}
