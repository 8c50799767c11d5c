/*
 * Wraps one subscription check as an RxJava use case. A caller builds a Param holding an
 * identifier, and createObservable passes that identifier to the login/sign-up repository's
 * verifySubscription call. It returns that Observable of VerifySubscriptionResponse unchanged. A
 * null Param is reported through the stream as an error rather than thrown.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;
import com.valtavik.fidelite.loginSignUp.data.response.VerifySubscriptionResponse;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class CheckSubscriptionUseCase extends ObservableUseCase<CheckSubscriptionUseCase.Param, VerifySubscriptionResponse> {
    private final LoginSignUpRepository repository;

    public CheckSubscriptionUseCase(LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = loginSignUpRepository;
    }

    @Override
    public Observable<VerifySubscriptionResponse> createObservable(Param input) {
        // A null Param becomes an Observable that fails with IllegalArgumentException when
        // subscribed, so callers see the problem in onError instead of as a synchronous exception.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.verifySubscription(input.getIdentifier());
    }

    /**
     * Immutable holder for the identifier. Its equals and hashCode compare only that field, and
     * two Params with null identifiers count as equal and both hash to 0.
     */
    public static final class Param {
        private final String identifier;

        public Param(String identifier) {
            this.identifier = identifier;
        }

        public String getIdentifier() {
            return identifier;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Param)) return false;

            Param param = (Param) o;

            return identifier != null ? identifier.equals(param.identifier) : param.identifier == null;

        }

        @Override
        public int hashCode() {
            return identifier != null ? identifier.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Param(identifier=" + identifier + ")";
        }
    }
}
