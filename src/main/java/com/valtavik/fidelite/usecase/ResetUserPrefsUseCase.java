/*
 * Returns SyncStatusController.resetUserPrefs as it is and ignores the Void input. The worker and
 * ui schedulers are handed to CompletableUseCase.
 */
package com.valtavik.fidelite.usecase;

public final class ResetUserPrefsUseCase extends com.valtavik.fidelite.domain.usecase.CompletableUseCase<java.lang.Void> {
    private final com.valtavik.fidelite.repository.SyncStatusController userPrefsRepository;
    
    public ResetUserPrefsUseCase(@org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.repository.SyncStatusController userPrefsRepository, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler worker, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler ui) {
        super(worker, ui);
        this.userPrefsRepository = userPrefsRepository;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public io.reactivex.Completable createObservable(@org.jetbrains.annotations.Nullable
    java.lang.Void input) {
        // The repository's Completable is returned without wrapping, so its completion or error
        // reaches the subscriber unchanged.
        return userPrefsRepository.resetUserPrefs();
    }
}
