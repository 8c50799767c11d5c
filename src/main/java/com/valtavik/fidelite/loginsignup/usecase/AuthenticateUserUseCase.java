/*
 * Wraps repository.authenticate in the Observable that ObservableUseCase expects and adds one side
 * effect to each response, which is then passed on unchanged. The caller receives every response,
 * logged in or not, and must read the code, the temporary-password flag and the first-connection
 * flag to choose what comes next. tokenStorage and connexionModel are written only in the
 * full-login case.
 */
package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.domain.model.Token;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;
import com.valtavik.fidelite.loginSignUp.data.response.AuthenticateResponse;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.repository.TokenStorage;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

/**
 * Logs the user in with the id and service that the subscription check gave and the typed
 * password. When the answer carries tokens and asks for nothing more (no error code, no temporary
 * password, not a first connection), they are stored and the session is flagged as connected,
 * like FinalizeSignUpUseCase does after a sign-up.
 */
public final class AuthenticateUserUseCase extends ObservableUseCase<AuthenticateUserUseCase.AuthenticateUserParam, AuthenticateResponse> {
    private final LoginSignUpRepository repository;
    private final TokenStorage tokenStorage;
    private final ConnexionApplicativeModel connexionModel;

    public AuthenticateUserUseCase(LoginSignUpRepository loginSignUpRepository, TokenStorage tokenStorage, ConnexionApplicativeModel connexionApplicativeModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = loginSignUpRepository;
        this.tokenStorage = tokenStorage;
        this.connexionModel = connexionApplicativeModel;
    }

    @Override
    public Observable<AuthenticateResponse> createObservable(AuthenticateUserParam input) {
        // A null param becomes an error on the stream instead of a thrown exception, so the caller
        // sees it in onError.
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.authenticate(input.getUserId(), input.getServiceId(), input.getPassword())
                .doOnNext(new Consumer<AuthenticateResponse>() {
                    @Override
                    public void accept(AuthenticateResponse response) {
                        Token token = response.getToken();
                        // Example: a null code, a password that is not temporary and no first
                        // connection give true; any code that is set gives false, and nothing is
                        // stored.
                        boolean loggedIn = response.getCode() == null && !response.isPasswordTemporary() && !response.isFirstConnection();
                        // A missing token or access token also skips storage; the refresh token is
                        // not checked and is stored as given.
                        if (loggedIn && token != null && token.getAccessToken() != null) {
                            tokenStorage.storeTokens(token.getAccessToken(), token.getRefreshToken());
                            // Set after the tokens are stored, so they are already in place when
                            // the session is flagged.
                            connexionModel.setConnected();
                        }
                    }
                });
    }

    /**
     * Immutable holder of the three values that go to repository.authenticate, in the order
     * userId, serviceId, password.
     */
    public static final class AuthenticateUserParam {
        private final String userId;
        private final String serviceId;
        private final String password;

        public AuthenticateUserParam(String userId, String serviceId, String password) {
            this.userId = userId;
            this.serviceId = serviceId;
            this.password = password;
        }

        public String getUserId() {
            return userId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getPassword() {
            return password;
        }

        /** The password is not shown. */
        @Override
        public String toString() {
            return "AuthenticateUserParam(userId=" + userId + ", serviceId=" + serviceId + ")";
        }
    }
}
