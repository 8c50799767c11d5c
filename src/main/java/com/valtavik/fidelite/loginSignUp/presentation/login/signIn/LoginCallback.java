/*
 * Declares three callbacks: two pass login, token, email and shortUrl (one also a User), one takes
 * nothing.
 */
package com.valtavik.fidelite.loginSignUp.presentation.login.signIn;

import com.valtavik.fidelite.domain.model.User;

public interface LoginCallback {

    void onLoggedIn(User user, String login, String token, String email, String shortUrl);

    void onLogin(String login, String token, String email, String shortUrl);

    void onSignUpClicked();
}
