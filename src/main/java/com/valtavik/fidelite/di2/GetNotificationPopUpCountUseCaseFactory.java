package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.GetNotificationPopUpCountUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class GetNotificationPopUpCountUseCaseFactory extends l_2<GetNotificationPopUpCountUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, GetNotificationPopUpCountUseCase> {
  public static final GetNotificationPopUpCountUseCaseFactory INSTANCE = new GetNotificationPopUpCountUseCaseFactory();

  GetNotificationPopUpCountUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetNotificationPopUpCountUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    SyncStatusController syncStatusController = (SyncStatusController) receiver.a(a0.a(SyncStatusController.class), null, null);
    // The two v lookups ask for the same type and differ only in the "Worker" and "UI" qualifiers.
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Both v arguments share one type, so a swap would still compile; workerScheduler must stay
    // ahead of uiScheduler.
    return new GetNotificationPopUpCountUseCase(syncStatusController, workerScheduler, uiScheduler);
  }
}
