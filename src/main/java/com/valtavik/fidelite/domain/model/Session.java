package com.valtavik.fidelite.domain.model;

/**
 * The stored tokens: the access token and the refresh token, either of which may be null.
 */
public final class Session {
    private final String token;
    private final String refreshToken;

    public Session(String token, String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
