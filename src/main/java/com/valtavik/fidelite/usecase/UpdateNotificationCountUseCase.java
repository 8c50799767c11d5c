/*
 * Stores a count from its Param in AppPreferences. Completable.fromAction delays the write until
 * subscription, so building the Completable changes nothing. Because the Param is read inside the
 * action, a null Param reaches the subscriber as onError from a NullPointerException and does not
 * throw when the Completable is built.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.domain.usecase.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

/**
 * Stores how many times the notification pop-up has been shown since it was last reset.
 */
public final class UpdateNotificationCountUseCase extends CompletableUseCase<UpdateNotificationCountUseCase.Param> {

    private final AppPreferences appPreferences;

    public UpdateNotificationCountUseCase(AppPreferences appPreferences, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.appPreferences = appPreferences;
    }

    @Override
    public Completable createObservable(final Param input) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                // setCartCount writes notifs_count.
                appPreferences.setCartCount(input.getCount());
            }
        });
    }

    /**
     * Immutable holder of the count to store; any int is accepted, including zero and negative
     * values.
     */
    public static final class Param {
        private final int count;

        public Param(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
