/*
 * Completes a sign-up and logs the user in. createObservable sends the user id, card number,
 * service id and SignUpUser to the repository's finalizeUserCreation. It then attaches a doOnNext
 * side effect that runs for each emitted FinalizeUserCreationResponse. That side effect stores the
 * response's access and refresh tokens in TokenStorage and then marks ConnexionApplicativeModel as
 * connected. Both happen before downstream observers receive the same response. A null Param
 * short-circuits into an error stream, and then nothing is stored.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.data.model.resquest.SignUpUser;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;
import com.valtavik.fidelite.loginSignUp.data.response.FinalizeUserCreationResponse;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public final class FinalizeSignUpUseCase extends ObservableUseCase<FinalizeSignUpUseCase.Param, FinalizeUserCreationResponse> {
    private final LoginSignUpRepository repository;
    /**
     * Receives the access and refresh tokens from each finalize response. This use case writes to
     * it only inside the doOnNext callback.
     */
    private final TokenStorage sessionRepository;
    /**
     * Set to connected only after the tokens have been stored in the same callback.
     */
    private final ConnexionApplicativeModel connexionModel;

    public FinalizeSignUpUseCase(LoginSignUpRepository loginSignUpRepository, TokenStorage sessionRepository, ConnexionApplicativeModel connexionApplicativeModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = loginSignUpRepository;
        this.sessionRepository = sessionRepository;
        this.connexionModel = connexionApplicativeModel;
    }

    @Override
    public Observable<FinalizeUserCreationResponse> createObservable(Param input) {

        // No repository call happens for a null Param, so no tokens are stored and the connection
        // state stays untouched.
        if (null == input){
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        } else {
            // Arguments go in the repository's order: user id, card number, service id, then
            // sign-up data. Param's getters are declared in a different order, so match them by
            // name when editing this call.
            Observable<FinalizeUserCreationResponse> createUserResponseObservable = repository.finalizeUserCreation(input.getUserId(), input.getCardNumber(), input.getServiceId(), input.getSignUpUser());
            // Once the account is finalized, keep the issued tokens and mark the session as connected
            return createUserResponseObservable.doOnNext(new Consumer<FinalizeUserCreationResponse>() {
                @Override
                public void accept(FinalizeUserCreationResponse finalizeUserCreationResponse) {
                    // Tokens are stored before setConnected runs. If storeTokens throws, doOnNext
                    // routes the exception to onError, so setConnected is skipped and the response
                    // is not emitted downstream.
                    sessionRepository.storeTokens(finalizeUserCreationResponse.getToken().getAccessToken(), finalizeUserCreationResponse.getToken().getRefreshToken());
                    connexionModel.setConnected();
                }
            });
        }
    }

    /**
     * Immutable input carrying the four values that finalizeUserCreation needs. None of them is
     * checked, so any may be null and is forwarded as is.
     */
    public static final class Param {

        private final String userId;
        private final String cardNumber;
        private final String serviceId;
        private final SignUpUser signUpUser;

        public Param(String userId, String cardNumber, String serviceId, SignUpUser signUpUser) {
            this.userId = userId;
            this.cardNumber = cardNumber;
            this.serviceId = serviceId;
            this.signUpUser = signUpUser;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getServiceId() {
            return serviceId;
        }

        public SignUpUser getSignUpUser() {
            return signUpUser;
        }

        public String getUserId() {
            return userId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Param)) return false;

            Param param = (Param) o;

            if (userId != null ? !userId.equals(param.userId) : param.userId != null) return false;
            if (cardNumber != null ? !cardNumber.equals(param.cardNumber) : param.cardNumber != null) return false;
            if (serviceId != null ? !serviceId.equals(param.serviceId) : param.serviceId != null) return false;
            return signUpUser != null ? signUpUser.equals(param.signUpUser) : param.signUpUser == null;

        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31. With all four null,
            // each step gives 31 * 0 + 0, so the hash is 0. Reordering the fields would change the
            // hash whenever any of them is non-null.
            int result = userId != null ? userId.hashCode() : 0;
            result = 31 * result + (cardNumber != null ? cardNumber.hashCode() : 0);
            result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
            result = 31 * result + (signUpUser != null ? signUpUser.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Param(userId=" + userId + ", cardNumber=" + cardNumber + ", serviceId=" + serviceId + ", signUpUser=" + signUpUser + ")";
        }
    }
}
