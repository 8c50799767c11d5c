/*
 * Host callbacks for the two sign-up paths, implemented by the fragment's attaching context.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.selectSignUpMode;

public interface SelectSignUpModeFragmentDelegate {
    void onSignUpWithCard();

    void onSignUpWithoutCard();
}
