/*
 * Removes the favorite store. It returns the repository's removeFavoriteStore Completable
 * unchanged and ignores the Void input, so callers pass null and nothing runs until that
 * Completable is subscribed.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.repository.StoreRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public final class StoreCompletableUseCase extends com.valtavik.fidelite.domain.usecase.CompletableUseCase<Void> {
    private final StoreRepository storeRepository;

    public StoreCompletableUseCase(StoreRepository storeRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.storeRepository = storeRepository;
    }

    @Override
    public Completable createObservable(Void input) {
        return this.storeRepository.removeFavoriteStore();
    }
}
