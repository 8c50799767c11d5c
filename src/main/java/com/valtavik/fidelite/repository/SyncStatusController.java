package com.valtavik.fidelite.repository;

import h.z;

/**
 * Sync state contract: step and error values are exposed as Integer flows, and steps are set or
 * completed by number.
 */
public interface SyncStatusController {

    void addSyncListener(h.h0.c.l_2<? super Boolean, z> listener);

    f.c.w<Integer> syncErrorFlow();

    f.c.w<Integer> syncStepFlow();

    f.c.b_2 startSync();

    f.c.b_2 setSyncStep(int step);

    f.c.b_2 finishSync();

    boolean isSyncing();

    void setSyncing(boolean sync);

    boolean hasPendingSync();

    void retrySync();

    void notifySyncListeners();

    void resetSync();

    void stopSync();

    f.c.b_2 completeSyncStep(int step);

    boolean isSyncCompleted();

    boolean hasSyncError();

    void clear();
}
