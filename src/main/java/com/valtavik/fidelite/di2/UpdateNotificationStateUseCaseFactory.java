package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.usecase.UpdateNotificationStateUseCase;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class UpdateNotificationStateUseCaseFactory extends l_2<UpdateNotificationStateUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, UpdateNotificationStateUseCase> {
  public static final UpdateNotificationStateUseCaseFactory INSTANCE = new UpdateNotificationStateUseCaseFactory();

  UpdateNotificationStateUseCaseFactory() {
    super(2);
  }

  @Override
  public final UpdateNotificationStateUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    SyncStatusController syncStatusController = (SyncStatusController) receiver.a(a0.a(SyncStatusController.class), null, null);
    // Looked up by class alone; of the notification factories, only this one also resolves an
    // AnalyticsManager.
    AnalyticsManager analyticsManager = (AnalyticsManager) receiver.a(a0.a(AnalyticsManager.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Order is syncStatusController, analyticsManager, then the two v values; those last two share
    // a type, so a swap compiles without complaint.
    return new UpdateNotificationStateUseCase(syncStatusController, analyticsManager, workerScheduler, uiScheduler);
  }
}
