/*
 * Deletes an account through the repository using a password. createObservable passes the Param's
 * password to deleteAccount and returns its Observable of StateResponse. Only the password is
 * passed on, and no account identifier appears in the call. A null Param produces an error stream.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class DeleteAccountUseCase extends ObservableUseCase<DeleteAccountUseCase.Param, com.valtavik.fidelite.data.model.response.StateResponse> {
    private final LoginSignUpRepository repository;

    public DeleteAccountUseCase(LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = loginSignUpRepository;
    }

    @Override
    public Observable<StateResponse> createObservable(Param input) {
        // Fails through the stream with IllegalArgumentException instead of calling getPassword on
        // a null reference.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.deleteAccount(input.getPassword());
    }

    public static final class Param {

        private final String password;


        public Param(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Param)) return false;

            Param param = (Param) o;

            return password != null ? password.equals(param.password) : param.password == null;

        }

        @Override
        public int hashCode() {
            return password != null ? password.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The password is masked here so that printing or logging a Param never shows it.
            // equals and hashCode still use the real value.
            return "Param(password=***)";
        }
    }
}
