package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.ResetUserPrefsUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class ResetUserPrefsUseCaseFactory extends l_2<ResetUserPrefsUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, ResetUserPrefsUseCase> {
  public static final ResetUserPrefsUseCaseFactory INSTANCE = new ResetUserPrefsUseCaseFactory();

  ResetUserPrefsUseCaseFactory() {
    super(2);
  }

  @Override
  public final ResetUserPrefsUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    // Looked up by class alone, unlike the two v values below, which each carry a qualifier to
    // tell them apart.
    SyncStatusController syncStatusController = (SyncStatusController) receiver.a(a0.a(SyncStatusController.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Worker then UI: both are v, so the compiler cannot flag the two swapped.
    return new ResetUserPrefsUseCase(syncStatusController, workerScheduler, uiScheduler);
  }
}
