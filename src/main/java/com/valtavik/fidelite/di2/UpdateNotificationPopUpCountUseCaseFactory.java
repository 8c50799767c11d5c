package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.UpdateNotificationPopUpCountUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class UpdateNotificationPopUpCountUseCaseFactory extends l_2<UpdateNotificationPopUpCountUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, UpdateNotificationPopUpCountUseCase> {
  public static final UpdateNotificationPopUpCountUseCaseFactory INSTANCE = new UpdateNotificationPopUpCountUseCaseFactory();

  UpdateNotificationPopUpCountUseCaseFactory() {
    super(2);
  }

  /**
   * Builds a new UpdateNotificationPopUpCountUseCase on every call from whatever receiver
   * resolves.
   */
  @Override
  public final UpdateNotificationPopUpCountUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    SyncStatusController syncStatusController = (SyncStatusController) receiver.a(a0.a(SyncStatusController.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    // The "UI" qualifier is all that separates this v from the worker one fetched just above.
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Swapping the two v arguments would still compile, since both have type v.
    return new UpdateNotificationPopUpCountUseCase(syncStatusController, workerScheduler, uiScheduler);
  }
}
