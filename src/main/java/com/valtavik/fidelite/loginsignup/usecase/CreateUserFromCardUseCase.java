/*
 * Turns a card-based sign-up into an RxJava use case. The caller packs a card number and a
 * SignUpUser into Param, and createObservable forwards both to the repository's
 * createUserFromCard. It returns that Observable of CreateUserResponse as is. The worker and ui
 * schedulers are only handed to the ObservableUseCase superclass constructor. A null Param yields
 * an error stream instead of an exception.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.data.model.resquest.SignUpUser;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;
import com.valtavik.fidelite.loginSignUp.data.response.CreateUserResponse;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class CreateUserFromCardUseCase extends ObservableUseCase<CreateUserFromCardUseCase.Param, CreateUserResponse> {
    private final LoginSignUpRepository repository;

    public CreateUserFromCardUseCase(LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = loginSignUpRepository;
    }

    @Override
    public Observable<CreateUserResponse> createObservable(Param input) {
        // This check runs before any getter is called; without it, input.getCardNumber() would
        // throw a NullPointerException while the stream is being built.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.createUserFromCard(input.getCardNumber(), input.getSignUpUser());
    }

    /**
     * Immutable pair of card number and sign-up data used as the use case's input. Neither field
     * is checked, so either may be null and is passed to the repository as is.
     */
    public static final class Param {
        private final String cardNumber;
        private final SignUpUser signUpUser;

        public Param(String cardNumber, SignUpUser signUpUser) {
            this.cardNumber = cardNumber;
            this.signUpUser = signUpUser;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public SignUpUser getSignUpUser() {
            return signUpUser;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Param)) return false;

            Param param = (Param) o;

            if (cardNumber != null ? !cardNumber.equals(param.cardNumber) : param.cardNumber != null) return false;
            return signUpUser != null ? signUpUser.equals(param.signUpUser) : param.signUpUser == null;

        }

        @Override
        public int hashCode() {
            // Combines the two hashes with the usual multiplier of 31, and a null field
            // contributes 0. For example, with both fields null the result is 31 * 0 + 0 = 0.
            int result = cardNumber != null ? cardNumber.hashCode() : 0;
            result = 31 * result + (signUpUser != null ? signUpUser.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Param(cardNumber=" + cardNumber + ", signUpUser=" + signUpUser + ")";
        }
    }
}
