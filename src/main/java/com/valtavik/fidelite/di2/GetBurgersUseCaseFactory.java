package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.CartRepository;
import com.valtavik.fidelite.usecase.GetBurgersUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class GetBurgersUseCaseFactory extends l_2<GetBurgersUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, GetBurgersUseCase> {
  public static final GetBurgersUseCaseFactory INSTANCE = new GetBurgersUseCaseFactory();

  GetBurgersUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetBurgersUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    // Looked up by the class d.e.b.b.b_2 rather than by a named repository type; the cast ties it
    // to that exact class.
    d.e.b.b.b_2 burgerRepository = (d.e.b.b.b_2) receiver.a(a0.a(d.e.b.b.b_2.class), null, null);
    CartRepository cartRepository = (CartRepository) receiver.a(a0.a(CartRepository.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // The two v arguments share a type, so a swap would compile; keep worker ahead of UI.
    return new GetBurgersUseCase(burgerRepository, cartRepository, workerScheduler, uiScheduler);
  }
}
