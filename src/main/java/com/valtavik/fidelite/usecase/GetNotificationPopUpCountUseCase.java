package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.cache.AppPreferences;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Emits how many times the notification pop-up has been shown (the count that
 * UpdateNotificationPopUpCountUseCase adds one to). It takes no input, so callers pass null.
 */
public final class GetNotificationPopUpCountUseCase extends BaseSingleUseCase<Void, Integer> {

    private final AppPreferences appPreferences;

    public GetNotificationPopUpCountUseCase(AppPreferences appPreferences, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.appPreferences = appPreferences;
    }

    @Override
    public Single<Integer> createObservable(Void input) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return appPreferences.getBadgeCount();
            }
        });
    }
}
