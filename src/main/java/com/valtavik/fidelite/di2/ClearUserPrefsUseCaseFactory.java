package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.ClearUserPrefsUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class ClearUserPrefsUseCaseFactory extends l_2<ClearUserPrefsUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, ClearUserPrefsUseCase> {
  public static final ClearUserPrefsUseCaseFactory INSTANCE = new ClearUserPrefsUseCaseFactory();

  ClearUserPrefsUseCaseFactory() {
    super(2);
  }

  @Override
  public final ClearUserPrefsUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    // A wrong type from receiver.a throws ClassCastException here, when the use case is built, not
    // later when it runs.
    SyncStatusController syncStatusController = (SyncStatusController) receiver.a(a0.a(SyncStatusController.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // The worker and UI values have the same type v, so only their position tells them apart; keep
    // this order.
    return new ClearUserPrefsUseCase(syncStatusController, workerScheduler, uiScheduler);
  }
}
