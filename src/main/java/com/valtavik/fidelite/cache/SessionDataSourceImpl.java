/*
 * Keeps the access and refresh tokens in a private SharedPreferences file under the keys token and
 * updateToken. Each token is written with its own synchronous commit.
 */
package com.valtavik.fidelite.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtavik.fidelite.domain.model.Session;

public final class SessionDataSourceImpl implements SessionDataSource
{
    private static  final String PREFS = "token";
    private SharedPreferences sharedPref;

    public SessionDataSourceImpl(Context context) {
        sharedPref = context.getSharedPreferences(
                PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public Session getSession() {
        // Either token is null when its key is absent, as after clearSession.
        return new Session(sharedPref.getString("token", null),sharedPref.getString("updateToken", null));
    }

    @Override
    public void addToken(String token) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("token", token);
        // commit writes to disk before returning.
        editor.commit();
    }

    @Override
    public void clearSession() {
        // Storing null removes each key, in two separate commits.
        addToken(null);
        addRefreshToken(null);
    }

    @Override
    public void addRefreshToken(String refreshToken) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("updateToken", refreshToken);
        editor.commit();
    }
}
