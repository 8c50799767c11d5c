/*
 * Adds a phone-entry callback, taking three strings, to the shared sign-up actions.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui;

public interface ContactListener extends SignUpActions {

    void onPhoneEntered(String str, String str2, String str3);
}
