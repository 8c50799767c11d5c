/*
 * Runs an email-based sign-up as an RxJava use case. Param carries only a SignUpUser, and
 * createObservable passes it to the repository's createUserFromEmail. It returns the resulting
 * Observable of CreateUserResponse unchanged. Unlike the card variant, no card number is involved,
 * and a null Param turns into an error stream.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.data.model.resquest.SignUpUser;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;
import com.valtavik.fidelite.loginSignUp.data.response.CreateUserResponse;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class CreateUserFromEmailUseCase extends ObservableUseCase<CreateUserFromEmailUseCase.Param, CreateUserResponse> {
    private final LoginSignUpRepository repository;

    public CreateUserFromEmailUseCase(LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = loginSignUpRepository;
    }

    @Override
    public Observable<CreateUserResponse> createObservable(Param input) {
        // Observable.error keeps the failure inside the reactive stream, so a subscriber receives
        // the IllegalArgumentException through onError rather than at call time.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.createUserFromEmail(input.getSignUpUser());
    }

    /**
     * Single-field immutable input. Equality and hash depend only on signUpUser, deferring to its
     * own equals and hashCode, and a null signUpUser hashes to 0.
     */
    public static final class Param {

        private final SignUpUser signUpUser;

        public Param(SignUpUser signUpUser) {
            this.signUpUser = signUpUser;
        }

        public SignUpUser getSignUpUser() {
            return signUpUser;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Param)) return false;

            Param param = (Param) o;

            return signUpUser != null ? signUpUser.equals(param.signUpUser) : param.signUpUser == null;

        }

        @Override
        public int hashCode() {
            return signUpUser != null ? signUpUser.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Param(signUpUser=" + signUpUser + ")";
        }
    }
}
