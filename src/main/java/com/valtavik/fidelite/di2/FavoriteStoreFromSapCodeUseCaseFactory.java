package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.FavoriteStoreFromSapCodeUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class FavoriteStoreFromSapCodeUseCaseFactory extends l_2<FavoriteStoreFromSapCodeUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, FavoriteStoreFromSapCodeUseCase> {
  public static final FavoriteStoreFromSapCodeUseCaseFactory INSTANCE = new FavoriteStoreFromSapCodeUseCaseFactory();

  FavoriteStoreFromSapCodeUseCaseFactory() {
    super(2);
  }

  /**
   * Same dependencies as GetFavoriteStoreUseCaseFactory; only the class built differs.
   */
  @Override
  public final FavoriteStoreFromSapCodeUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    StoreRepository storeRepository = (StoreRepository) receiver.a(a0.a(StoreRepository.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Both v values share a type, so keep workerScheduler before uiScheduler; a swap would still
    // compile.
    return new FavoriteStoreFromSapCodeUseCase(storeRepository, workerScheduler, uiScheduler);
  }
}
