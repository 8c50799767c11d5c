package com.valtavik.fidelite.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the API's token call (OAuth names on the wire).
 */
public final class Token {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public Token() {
    }

    public Token(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
