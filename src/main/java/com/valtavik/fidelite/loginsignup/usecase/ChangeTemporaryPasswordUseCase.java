/*
 * Turns one repository call, which swaps a temporary password for a new one, into an
 * ObservableUseCase that yields a StateResponse stream. The worker and ui schedulers go to the
 * superclass. createObservable checks the Param and passes its four values on.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Replaces the temporary password that a log-in answered with by the one the user chose; the user
 * is not signed in yet, so the account is named by the id and service of the log-in.
 */
public final class ChangeTemporaryPasswordUseCase extends ObservableUseCase<ChangeTemporaryPasswordUseCase.Param, StateResponse> {
    private final LoginSignUpRepository repository;

    public ChangeTemporaryPasswordUseCase(LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = loginSignUpRepository;
    }

    @Override
    public Observable<StateResponse> createObservable(Param input) {
        // A null Param comes back as an error inside the stream rather than as a thrown exception,
        // so the subscriber's error path handles it and the repository is never called.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        // The order is user id, temporary password, new password, service id; all four are
        // Strings, so swapping two of them would still compile.
        return repository.changeTemporaryPassword(input.getUserId(), input.getTemporaryPassword(), input.getNewPassword(), input.getServiceId());
    }

    /**
     * Immutable holder; none of the four values is checked for null here, so any such check is
     * left to the repository.
     */
    public static final class Param {
        private final String userId;
        private final String temporaryPassword;
        private final String newPassword;
        private final String serviceId;

        public Param(String userId, String temporaryPassword, String newPassword, String serviceId) {
            this.userId = userId;
            this.temporaryPassword = temporaryPassword;
            this.newPassword = newPassword;
            this.serviceId = serviceId;
        }

        public String getUserId() {
            return userId;
        }

        public String getTemporaryPassword() {
            return temporaryPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public String getServiceId() {
            return serviceId;
        }
    }
}
