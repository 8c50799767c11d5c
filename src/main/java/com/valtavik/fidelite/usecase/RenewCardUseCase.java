/*
 * Renews the user's card through the user repository and, once that succeeds, reloads the user as
 * a Me through the session model, so the result reflects the renewed card. The renewal's String
 * result is not used, and an error from renewCard skips the reload and reaches the subscriber.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.repository.UserRepository;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Renew the user's card
 */
public final class RenewCardUseCase  extends BaseSingleUseCase<Void, Me> {

    @SuppressWarnings("FieldCanBeLocal")
    private final UserRepository userRepository;
    /**
     * The model for the user.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final UserSessionModel userBusinessModel;

    public RenewCardUseCase(UserRepository userRepository, UserSessionModel userBusinessModel
            , ErrorManager errorManager,  Scheduler worker, Scheduler ui) {
        super( worker, ui);
        this.userRepository = userRepository;
        this.userBusinessModel = userBusinessModel;
    }


    /**
     * The input is Void, so callers pass null and it is never read.
     */
    @Override
    public Single<Me> createObservable(Void input) {
        // Renew card and then load the user again
        return userRepository.renewCard().flatMap(new Function<String, SingleSource<Me>>() {
            @Override
            public SingleSource<Me> apply(final String s) {
                // flatMap calls this only after renewCard emits, so the reload never starts before
                // the renewal has succeeded.
                return userBusinessModel.getMe().getSingle(true);
            }
        });
    }
}
