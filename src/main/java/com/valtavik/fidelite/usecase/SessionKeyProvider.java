/*
 * Obtains a session key by asking TokenStorage to refresh the access token with the stored refresh
 * token, and returns whatever that refresh call returns.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.repository.TokenStorage;

import kotlin.jvm.internal.Intrinsics;

public final class SessionKeyProvider {
    private final TokenStorage sessionRepository;

    public SessionKeyProvider(TokenStorage sessionRepository) {
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        this.sessionRepository = sessionRepository;
    }

    public final String getSessionKey() {
        TokenStorage tokenStorage = this.sessionRepository;
        String refreshToken = tokenStorage.getRefreshToken();
        // A missing refresh token is passed as an empty string instead of null.
        return tokenStorage.refreshAccessToken(refreshToken != null ? refreshToken : "");
    }
}
