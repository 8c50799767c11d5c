package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.domain.usecase.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

/**
 * Adds one to the number of times the notification pop-up has been shown. It takes no input, so
 * callers pass null.
 */
public final class UpdateNotificationPopUpCountUseCase extends CompletableUseCase<Void> {

    private final AppPreferences appPreferences;

    public UpdateNotificationPopUpCountUseCase(AppPreferences appPreferences, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.appPreferences = appPreferences;
    }

    @Override
    public Completable createObservable(Void input) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                // resetPreferences adds one to notifs_pop_up_count.
                appPreferences.resetPreferences();
            }
        });
    }
}
