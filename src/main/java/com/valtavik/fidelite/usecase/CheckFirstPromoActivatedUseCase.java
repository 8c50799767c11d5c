/*
 * Emits whether a first promo activation is still pending, read from SyncStatusController, then
 * marks it done. Both steps run at subscription time and run again for each subscriber. The read
 * comes before the write, so the emitted flag is the state before this call recorded it. A
 * disposed emitter skips both steps.
 */
package com.valtavik.fidelite.usecase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CheckFirstPromoActivatedUseCase extends com.valtavik.fidelite.domain.usecase.ObservableUseCase<java.lang.Void, java.lang.Boolean> {
    private final com.valtavik.fidelite.repository.SyncStatusController userPrefsRepository;
    
    public CheckFirstPromoActivatedUseCase(@org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.repository.SyncStatusController userPrefsRepository, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler worker, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler ui) {
        super(worker, ui);
        this.userPrefsRepository = userPrefsRepository;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public io.reactivex.Observable<java.lang.Boolean> createObservable(@org.jetbrains.annotations.Nullable
    java.lang.Void input) {
        // Observable.create defers the work until subscribe, so creating the Observable alone
        // changes no stored flag.
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> emitter) {
                if (!emitter.isDisposed()) {
                    // Emit the current flag, then record that a promo has been activated
                    emitter.onNext(userPrefsRepository.isFirstPromoActivated());
                    userPrefsRepository.setFirstPromoActivatedDone();
                }
            }
        });
        return observable;
    }
}
