package com.valtavik.fidelite.data.network;

import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.usecase.BearerTokenProvider;
import com.valtavik.fidelite.usecase.DisconnectUseCase;
import com.valtavik.fidelite.usecase.SessionKeyProvider;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Signs each API request with the stored bearer token. When the API answers 401, the refresh
 * token is exchanged once for a new access token and the request is sent again; when that fails,
 * the session is lost and the user is logged out (with a warning), the stored session cleared as
 * the app's own log-out clears it.
 */
public final class BearerAuthenticator implements Interceptor, Authenticator {
    private final BearerTokenProvider bearerTokenProvider;
    private final SessionKeyProvider sessionKeyProvider;
    private final ConnexionApplicativeModel connexionApplicativeModel;
    private final DisconnectUseCase disconnectUseCase;

    public BearerAuthenticator(BearerTokenProvider bearerTokenProvider, SessionKeyProvider sessionKeyProvider,
            ConnexionApplicativeModel connexionApplicativeModel, DisconnectUseCase disconnectUseCase) {
        this.bearerTokenProvider = bearerTokenProvider;
        this.sessionKeyProvider = sessionKeyProvider;
        this.connexionApplicativeModel = connexionApplicativeModel;
        this.disconnectUseCase = disconnectUseCase;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String bearerToken = bearerTokenProvider.getBearerToken();
        if (bearerToken == null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", bearerToken).build());
    }

    @Override
    public Request authenticate(Route route, Response response) {
        if (response.request().header("Authorization") == null || response.priorResponse() != null) {
            return null;
        }
        String accessToken = sessionKeyProvider.getSessionKey();
        if (accessToken == null) {
            connexionApplicativeModel.dispatchLogOutEvent(true);
            // Dispatched first, the warning stands: the use case's own event is then skipped.
            disconnectUseCase.createObservable(null).blockingAwait();
            return null;
        }
        return response.request().newBuilder().header("Authorization", "Bearer " + accessToken).build();
    }
}
