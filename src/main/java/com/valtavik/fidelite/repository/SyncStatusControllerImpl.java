/*
 * Tracks launch and sync state. The first-launch flag lives in the private "sync_status"
 * SharedPreferences file, and the first-promo flag and user prefs go through AppPreferences. Sync
 * progress (running flag, step, error code, pending and completed flags) is held in plain fields
 * that last only as long as this object. startSync resets progress and raises syncing, setSyncStep
 * and completeSyncStep move the step, and finishSync marks completion and lowers syncing. Every
 * change made through setSyncing is pushed to the registered listeners. The Completable and Single
 * methods do their work only when subscribed.
 */
package com.valtavik.fidelite.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtavik.fidelite.cache.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the first-launch flag in private preferences (it survives a log-out) and the sync
 * state in memory. The first-promo flag and the user prefs are AppPreferences' (the flag is the
 * "first_promo" key that it reads and writes as remember-me).
 */
public final class SyncStatusControllerImpl implements SyncStatusController {

    private static final String PREFERENCES_FILE_NAME = "sync_status";
    private static final String FIRST_APP_LAUNCH_KEY = "first_app_launch";

    private final SharedPreferences preferences;
    private final AppPreferences appPreferences;
    private final List<Function1<? super Boolean, Unit>> listeners = new ArrayList<>();
    private boolean syncing;
    private boolean pendingSync;
    private int syncStep;
    private int syncError;
    private boolean syncCompleted;

    public SyncStatusControllerImpl(Context context, AppPreferences appPreferences) {
        this.preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        this.appPreferences = appPreferences;
    }

    @Override
    public boolean isFirstAppLaunch() {
        // A missing key reads as true, so a fresh install, or one after resetUserPrefs, counts as
        // a first launch.
        return preferences.getBoolean(FIRST_APP_LAUNCH_KEY, true);
    }

    @Override
    public void setFirstAppLaunchDone() {
        // apply() writes to disk asynchronously; the in-memory value changes at once.
        preferences.edit().putBoolean(FIRST_APP_LAUNCH_KEY, false).apply();
    }

    @Override
    public boolean isFirstPromoActivated() {
        return appPreferences.isRememberMe();
    }

    @Override
    public void setFirstPromoActivatedDone() {
        // Writing false makes isFirstPromoActivated return false from then on.
        appPreferences.setRememberMe(false);
    }

    @Override
    public Completable clearUserPrefs() {
        return Completable.fromAction(appPreferences::clear);
    }

    @Override
    public Completable resetUserPrefs() {
        // Clears AppPreferences first, then removes the first-launch key, so isFirstAppLaunch
        // reads true again.
        return clearUserPrefs().andThen(Completable.fromAction(() -> preferences.edit().remove(FIRST_APP_LAUNCH_KEY).apply()));
    }

    @Override
    public synchronized void addSyncListener(Function1<? super Boolean, Unit> listener) {
        listeners.add(listener);
    }

    @Override
    public Single<Integer> syncErrorFlow() {
        // fromCallable reads the field each time it is subscribed, not when this method is called;
        // syncStepFlow works the same way.
        return Single.fromCallable(() -> syncError);
    }

    @Override
    public Single<Integer> syncStepFlow() {
        return Single.fromCallable(() -> syncStep);
    }

    @Override
    public Completable startSync() {
        return Completable.fromAction(() -> {
            // Listeners are notified inside setSyncing, before the step and error below are reset,
            // so they see syncing true alongside the previous step and error.
            setSyncing(true);
            syncStep = 0;
            syncError = 0;
            syncCompleted = false;
        });
    }

    @Override
    public Completable setSyncStep(int step) {
        return Completable.fromAction(() -> syncStep = step);
    }

    @Override
    public Completable finishSync() {
        return Completable.fromAction(() -> {
            syncCompleted = true;
            // Completing also drops any retry request made through retrySync.
            pendingSync = false;
            setSyncing(false);
        });
    }

    @Override
    public boolean isSyncing() {
        return syncing;
    }

    @Override
    public void setSyncing(boolean sync) {
        syncing = sync;
        // Notifies on every call, even when the value is unchanged.
        notifySyncListeners();
    }

    @Override
    public boolean hasPendingSync() {
        return pendingSync;
    }

    @Override
    public void retrySync() {
        // Clearing the error makes hasSyncError false until a new error code is set.
        pendingSync = true;
        syncError = 0;
    }

    @Override
    public synchronized void notifySyncListeners() {
        // Synchronized on this, like addSyncListener and clear, so another thread can't change the
        // list during the loop.
        for (Function1<? super Boolean, Unit> listener : listeners) {
            listener.invoke(syncing);
        }
    }

    @Override
    public void resetSync() {
        // Leaves syncing and the listeners as they are; clear below also resets those.
        syncStep = 0;
        syncError = 0;
        syncCompleted = false;
        pendingSync = false;
    }

    @Override
    public void stopSync() {
        setSyncing(false);
    }

    @Override
    public Completable completeSyncStep(int step) {
        // Stores the step after the finished one: completeSyncStep(2) leaves syncStep at 3.
        return Completable.fromAction(() -> syncStep = step + 1);
    }

    @Override
    public boolean isSyncCompleted() {
        return syncCompleted;
    }

    @Override
    public boolean hasSyncError() {
        // Any non-zero code counts as an error.
        return syncError != 0;
    }

    @Override
    public synchronized void clear() {
        // Lowers syncing directly rather than through setSyncing, so no listener is told before
        // the list is emptied.
        resetSync();
        syncing = false;
        listeners.clear();
    }
}
