/*
 * Chains two calls: repository.updateEmail with the new address and password, then, for each
 * response, a read of the profile through UserSessionModel. The result of the read is dropped and
 * the update's StateResponse is emitted, so callers see only the outcome of the update. An error
 * from the update passes straight down and skips the read.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * Changes the signed-in user's e-mail, the password confirming it. Once the change is accepted,
 * the session's profile is read again so that it shows the new address; a failure of that read
 * does not undo the change.
 */
public final class ChangeEmailUseCase extends ObservableUseCase<ChangeEmailUseCase.Param, StateResponse> {
    private final UserSessionModel userSessionModel;
    private final LoginSignUpRepository repository;

    public ChangeEmailUseCase(UserSessionModel userSessionModel, LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.userSessionModel = userSessionModel;
        this.repository = loginSignUpRepository;
    }

    @Override
    public Observable<StateResponse> createObservable(Param input) {
        // A null param becomes an error on the stream instead of a thrown exception.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.updateEmail(input.getMail(), input.getPassword())
                .flatMap(new Function<StateResponse, ObservableSource<StateResponse>>() {
                    @Override
                    public ObservableSource<StateResponse> apply(final StateResponse response) {
                        // Runs only after the update has emitted; the Me it yields is mapped back
                        // to that update's response.
                        return userSessionModel.getMe().getSingle(true)
                                .map(new Function<Me, StateResponse>() {
                                    @Override
                                    public StateResponse apply(Me me) {
                                        return response;
                                    }
                                })
                                .onErrorReturnItem(response)
                                .toObservable();
                    }
                });
    }

    /**
     * Immutable holder of the new address and the password, passed to updateEmail in that order.
     */
    public static final class Param {
        private final String mail;
        private final String password;

        public Param(String mail, String password) {
            this.mail = mail;
            this.password = password;
        }

        public String getMail() {
            return mail;
        }

        public String getPassword() {
            return password;
        }
    }
}
