package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.repository.TokenStorage;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

/**
 * Logs the user out: forgets the stored tokens, empties the cached data of both databases, resets
 * the sync state and ends the session. The session ends without a warning, so the open screens
 * go straight to the welcome screen.
 */
public final class DisconnectUseCase extends com.valtavik.fidelite.domain.usecase.CompletableUseCase<Void> {
    private final TokenStorage tokenStorage;
    private final Database database;
    private final Database cacheDatabase;
    private final SyncStatusController syncStatusController;
    private final ConnexionApplicativeModel connexionApplicativeModel;

    public DisconnectUseCase(TokenStorage tokenStorage, Database database, Database cacheDatabase,
                             SyncStatusController syncStatusController,
                             ConnexionApplicativeModel connexionApplicativeModel,
                             Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.tokenStorage = tokenStorage;
        this.database = database;
        this.cacheDatabase = cacheDatabase;
        this.syncStatusController = syncStatusController;
        this.connexionApplicativeModel = connexionApplicativeModel;
    }

    /**
     * The input is Void, so null is the only value callers can pass; it is ignored.
     */
    @Override
    public Completable createObservable(Void input) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                tokenStorage.clear();
                database.clearAllTables();
                cacheDatabase.clearAllTables();
                syncStatusController.clear();
                connexionApplicativeModel.dispatchLogOutEvent(false);
            }
        });
    }
}
