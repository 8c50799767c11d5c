/*
 * Adds an email-entry callback, taking two strings, to the shared sign-up actions.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui;

public interface EmailListener extends SignUpActions {

    void onEmailEntered(String str, String str2);
}
