package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.GetStoresUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class GetStoresUseCaseFactory extends l_2<GetStoresUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, GetStoresUseCase> {
  public static final GetStoresUseCaseFactory INSTANCE = new GetStoresUseCaseFactory();

  GetStoresUseCaseFactory() {
    super(2);
  }

  /**
   * Returns a new GetStoresUseCase on each call; INSTANCE itself holds no state.
   */
  @Override
  public final GetStoresUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    StoreRepository storeRepository = (StoreRepository) receiver.a(a0.a(StoreRepository.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // workerScheduler then uiScheduler; being the same type v, a swap would compile without
    // complaint.
    return new GetStoresUseCase(storeRepository, workerScheduler, uiScheduler);
  }
}
