/*
 * Declares storing, reading, clearing and refreshing the session's access and refresh tokens.
 */
package com.valtavik.fidelite.repository;

public interface TokenStorage {
    String getAccessToken();

    String getRefreshToken();

    void clear();

    String refreshAccessToken(String refreshToken);

    void storeTokens(String accessToken, String refreshToken);
}
