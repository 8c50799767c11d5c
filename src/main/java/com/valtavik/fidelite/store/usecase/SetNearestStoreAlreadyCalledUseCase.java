/*
 * Records in the user preferences that the nearest store has been shown. The write is wrapped in a
 * Completable so that it runs on subscription with the schedulers given to the base class.
 */
package com.valtavik.fidelite.store.usecase;

import com.valtavik.fidelite.domain.repository.UserPrefsRepository;
import com.valtavik.fidelite.domain.usecase.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

import org.jetbrains.annotations.NotNull;

public final class SetNearestStoreAlreadyCalledUseCase extends CompletableUseCase<Void> {

    private final UserPrefsRepository userPrefsRepository;

    public SetNearestStoreAlreadyCalledUseCase(@NotNull UserPrefsRepository userPrefsRepository, @NotNull Scheduler worker, @NotNull Scheduler ui) {
        super(worker, ui);
        this.userPrefsRepository = userPrefsRepository;
    }

    @Override
    public Completable createObservable(Void input) {
        // fromAction defers the write until subscription, so nothing happens if the result is
        // never subscribed. Each subscription writes again, and an exception thrown by
        // setNearestStoreShown reaches the subscriber as onError.
        return Completable.fromAction(new Action() {
            @Override
            public final void run() {
                userPrefsRepository.setNearestStoreShown();
            }
        });
    }
}
