/*
 * Turns the access token held in TokenStorage into an Authorization header value using the Bearer
 * scheme, or null when storage holds no token.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.repository.TokenStorage;

import kotlin.jvm.internal.Intrinsics;

public final class BearerTokenProvider {
    private final TokenStorage sessionRepository;

    public BearerTokenProvider(TokenStorage sessionRepository) {
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        this.sessionRepository = sessionRepository;
    }

    public final String getBearerToken() {
        if (this.sessionRepository.getAccessToken() != null) {
            // A stored token abc yields "Bearer abc", with a single space after the scheme.
            return "Bearer " + this.sessionRepository.getAccessToken();
        }
        return null;
    }
}
