package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.usecase.BaseSingleUseCase;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Stores whether the user wants notifications and emits the stored value. The store notifies the
 * listener of CheckNotificationEnabledUseCase, so its subscribers see the change too.
 */
public final class UpdateNotificationStateUseCase extends BaseSingleUseCase<UpdateNotificationStateUseCase.Param, Boolean> {

    private final AppPreferences appPreferences;
    // Held as its factory passes it; AnalyticsManager has no notification event to track.
    private final AnalyticsManager analyticsManager;

    public UpdateNotificationStateUseCase(AppPreferences appPreferences, AnalyticsManager analyticsManager,
                                          Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.appPreferences = appPreferences;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public Single<Boolean> createObservable(final Param input) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // setSoundEnabled writes notifs_activated, the flag that isLoaded reads back.
                appPreferences.setSoundEnabled(input.isEnabled());
                return appPreferences.isLoaded();
            }
        });
    }

    public static final class Param {
        private final boolean enabled;

        public Param(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
