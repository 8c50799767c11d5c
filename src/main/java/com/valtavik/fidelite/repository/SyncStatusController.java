package com.valtavik.fidelite.repository;

import kotlin.Unit;

/**
 * Sync state contract: step and error values are exposed as Integer flows, and steps are set or
 * completed by number.
 */
public interface SyncStatusController {

    void addSyncListener(kotlin.jvm.functions.Function1<? super Boolean, Unit> listener);

    io.reactivex.Single<Integer> syncErrorFlow();

    io.reactivex.Single<Integer> syncStepFlow();

    io.reactivex.Completable startSync();

    io.reactivex.Completable setSyncStep(int step);

    io.reactivex.Completable finishSync();

    boolean isSyncing();

    void setSyncing(boolean sync);

    boolean hasPendingSync();

    void retrySync();

    void notifySyncListeners();

    void resetSync();

    void stopSync();

    io.reactivex.Completable completeSyncStep(int step);

    boolean isSyncCompleted();

    boolean hasSyncError();

    void clear();

    /**
     * True until setFirstAppLaunchDone has been called once on this install.
     */
    boolean isFirstAppLaunch();

    void setFirstAppLaunchDone();

    /**
     * True until setFirstPromoActivatedDone has been called, or again once the user prefs are cleared.
     */
    boolean isFirstPromoActivated();

    void setFirstPromoActivatedDone();

    /** Empties the user prefs that a log-out forgets. */
    io.reactivex.Completable clearUserPrefs();

    /** clearUserPrefs, and the first-launch flag back to its default. */
    io.reactivex.Completable resetUserPrefs();
}
