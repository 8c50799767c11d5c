package com.valtavik.fidelite.loginSignUp.presentation.login.signIn;

import com.valtavik.fidelite.domain.model.User;

/**
 * Implemented by the activity that shows SignInFragment: what follows each outcome of the log-in.
 */
public interface SignInFragmentDelegate {

    /** The account is logged in (its tokens are stored). */
    void onAuthenticated();

    /** The account logs in for the first time: its details are to be completed. */
    void onLoggedIn(User user, String userId, String userPassword, String serviceId, String userCardNumber);

    /** The account's password is temporary: a new one is to be chosen. */
    void onTemporaryPasswordConfirmed(String userId, String userPassword, String serviceId, String userCardNumber);
}
