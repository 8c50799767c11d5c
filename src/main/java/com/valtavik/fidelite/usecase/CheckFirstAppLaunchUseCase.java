/*
 * Emits whether the app is on its first launch, read from SyncStatusController, then marks first
 * launch as done. Both steps run at subscription time and run again for each subscriber. The read
 * comes before the write, so the emitted flag is the state before this call recorded the launch. A
 * disposed emitter skips both steps.
 */
package com.valtavik.fidelite.usecase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CheckFirstAppLaunchUseCase extends com.valtavik.fidelite.domain.usecase.ObservableUseCase<java.lang.Void, java.lang.Boolean> {
    private final com.valtavik.fidelite.repository.SyncStatusController userPrefsRepository;
    
    public CheckFirstAppLaunchUseCase(@org.jetbrains.annotations.NotNull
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
        // Observable.create defers the work until subscribe, so building the Observable alone
        // touches no preferences.
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> emitter) {
                if (!emitter.isDisposed()) {
                    // Emit the current flag, then record that the app has been launched
                    emitter.onNext(userPrefsRepository.isFirstAppLaunch());
                    userPrefsRepository.setFirstAppLaunchDone();
                }
            }
        });
        return observable;
    }
}
