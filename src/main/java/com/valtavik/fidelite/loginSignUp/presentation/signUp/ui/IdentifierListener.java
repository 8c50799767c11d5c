/*
 * Adds card-number entry and a no-account choice to the shared sign-up actions.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui;

public interface IdentifierListener extends SignUpActions {

    void onCardNumberEntered(String str);

    void onNoAccount();
}
