package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.AddFavoriteStoreUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class AddFavoriteStoreUseCaseFactory extends l_2<AddFavoriteStoreUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, AddFavoriteStoreUseCase> {
  public static final AddFavoriteStoreUseCaseFactory INSTANCE = new AddFavoriteStoreUseCaseFactory();

  AddFavoriteStoreUseCaseFactory() {
    super(2);
  }

  @Override
  public final AddFavoriteStoreUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    StoreRepository storeRepository = (StoreRepository) receiver.a(a0.a(StoreRepository.class), null, null);
    // This use case takes PromoRepository as well as StoreRepository; the ClipPromoOffer and
    // LoadPromo factories resolve the same PromoRepository type.
    PromoRepository promoRepository = (PromoRepository) receiver.a(a0.a(PromoRepository.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // StoreRepository comes before PromoRepository, then the two v values; only position separates
    // worker from UI.
    return new AddFavoriteStoreUseCase(storeRepository, promoRepository, workerScheduler, uiScheduler);
  }
}
