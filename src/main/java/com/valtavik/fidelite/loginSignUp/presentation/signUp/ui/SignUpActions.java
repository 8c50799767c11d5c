/*
 * Cancel and submit callbacks shared by the sign-up listener interfaces.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui;

public interface SignUpActions {

    void onCancel();

    void onSubmit(String str, String str2, String str3, SignUpFragment.SignUpInput signUpInput);
}
