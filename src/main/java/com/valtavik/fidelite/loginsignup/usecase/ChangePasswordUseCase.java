/*
 * Reads the profile first, then calls repository.updatePassword with its id, so no update is sent
 * when the read fails and that error reaches the caller instead. The caller gets the StateResponse
 * stream of the update.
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
 * Changes the signed-in user's password: the user's id comes from the session's profile, the
 * current and the new password from Param.
 */
public final class ChangePasswordUseCase extends ObservableUseCase<ChangePasswordUseCase.Param, StateResponse> {
    private final UserSessionModel userSessionModel;
    private final LoginSignUpRepository repository;

    public ChangePasswordUseCase(UserSessionModel userSessionModel, LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.userSessionModel = userSessionModel;
        this.repository = loginSignUpRepository;
    }

    @Override
    public Observable<StateResponse> createObservable(final Param input) {
        // A null param becomes an error on the stream, and the profile is not read.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return userSessionModel.getMe().getSingle(false)
                .flatMapObservable(new Function<Me, ObservableSource<StateResponse>>() {
                    @Override
                    public ObservableSource<StateResponse> apply(Me me) {
                        // Called once the profile read succeeds; the fourth argument is always
                        // null from this use case.
                        return repository.updatePassword(me.getId(), input.getOldPassword(), input.getNewPassword(), null);
                    }
                });
    }

    /**
     * Holds only the current and the new password, in the order updatePassword takes them after
     * the id.
     */
    public static final class Param {
        private final String oldPassword;
        private final String newPassword;

        public Param(String oldPassword, String newPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }

        public String getOldPassword() {
            return oldPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }
    }
}
