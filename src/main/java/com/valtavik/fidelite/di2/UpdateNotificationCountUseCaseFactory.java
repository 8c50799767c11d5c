package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.UpdateNotificationCountUseCase;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class UpdateNotificationCountUseCaseFactory extends l_2<UpdateNotificationCountUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, UpdateNotificationCountUseCase> {
  public static final UpdateNotificationCountUseCaseFactory INSTANCE = new UpdateNotificationCountUseCaseFactory();

  UpdateNotificationCountUseCaseFactory() {
    super(2);
  }

  /**
   * Resolves its dependencies from receiver on every call and returns a new
   * UpdateNotificationCountUseCase.
   */
  @Override
  public final UpdateNotificationCountUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    SyncStatusController syncStatusController = (SyncStatusController) receiver.a(a0.a(SyncStatusController.class), null, null);
    // The strings "Worker" and "UI" are the only thing that picks between two values of type v.
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Keep workerScheduler before uiScheduler; a swap still type-checks.
    return new UpdateNotificationCountUseCase(syncStatusController, workerScheduler, uiScheduler);
  }
}
