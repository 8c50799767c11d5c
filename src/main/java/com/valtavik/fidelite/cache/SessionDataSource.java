/*
 * Contract for saving, clearing and reading a session's access and refresh tokens.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.domain.model.Session;

public interface SessionDataSource
{
    public void addToken(String token);
    public void clearSession();
    public void addRefreshToken(String refreshToken);
    public Session getSession();
}
