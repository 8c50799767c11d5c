/*
 * Keeps access and refresh tokens in a SessionDataSource and renews them over HTTP. Reads go
 * through getSession, writes through addToken and addRefreshToken, and clear drops the whole
 * session. refreshAccessToken builds its own Retrofit client on every call, runs the token request
 * on the calling thread, and writes the new pair back only when the reply code is 200 and a body
 * is present.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.cache.SessionDataSource;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.domain.model.Token;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TokenStorageImpl implements TokenStorage {
    private final String clientSecret = "";
    private final String passwordGrantType = "password";
    private final String refreshGrantType = "refresh_token";
    private final String responseType = "code";
    private final String scope = "*";
    private final SessionDataSource sessionDataSource;

    public TokenStorageImpl(SessionDataSource sessionDataSource) {
        this.sessionDataSource = sessionDataSource;
    }

    @Override
    public String getAccessToken() {
        return this.sessionDataSource.getSession().getToken();
    }

    // synchronous refresh; stores the new tokens on success and returns the new access token, or null
    @Override
    public String refreshAccessToken(String refreshToken) {
        timber.log.Timber.w("updateToken");
        // A new OkHttp client and Retrofit instance are built for each call, pointed at the
        // ApiSettings base URL; the constant grant, response-type and scope fields go along with
        // refreshToken.
        Call<Token> token = new Retrofit.Builder().client(new OkHttpClient.Builder().build()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).baseUrl(com.valtavik.fidelite.data.network.ApiSettings.getBaseUrl()).build().create(FideliteAPIService.class).getToken(this.refreshGrantType, this.responseType, this.clientSecret, "YOUR_CLIENT_ID", this.passwordGrantType, this.scope, refreshToken);
        String accessToken = null;
        try {
            // execute blocks the calling thread until the reply arrives; network or parsing
            // failures throw and land in the catch below.
            Response<Token> response = token.execute();
            if (response.code() == 200) {
                timber.log.Timber.v("success refresh token/store token ", new Object[0]);
                Token newToken = response.body();
                if (newToken != null) {
                    this.sessionDataSource.addToken(newToken.getAccessToken());
                    this.sessionDataSource.addRefreshToken(newToken.getRefreshToken());
                }
            }
            // The body is read again outside the 200 check, so another 2xx reply still returns its
            // access token without storing it, while Retrofit leaves the body null for error
            // replies.
            Token body = response.body();
            if (body != null) {
                accessToken = body.getAccessToken();
            }
        } catch (Exception e) {
            // a failed refresh yields no access token
        }
        return accessToken;
    }

    @Override
    public void storeTokens(String accessToken, String refreshToken) {
        this.sessionDataSource.addToken(accessToken);
        this.sessionDataSource.addRefreshToken(refreshToken);
    }

    @Override
    public String getRefreshToken() {
        return this.sessionDataSource.getSession().getRefreshToken();
    }

    @Override
    public void clear() {
        this.sessionDataSource.clearSession();
    }
}
