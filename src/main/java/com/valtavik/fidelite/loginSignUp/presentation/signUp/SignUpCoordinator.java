/*
 * Creates the fragments for the sign-up steps and forwards dismissal to the SignUpController given
 * at construction, which is its only state; a null controller is rejected at once.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp;

import com.valtavik.fidelite.loginSignUp.presentation.signUp.selectSignUpMode.SelectSignUpModeFragment;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpCoordinator {

    private final SignUpController signUpController;

    public SignUpCoordinator(SignUpController signUpController) {
        Intrinsics.checkParameterIsNotNull(signUpController, "signUpController");
        this.signUpController = signUpController;
    }

    /**
     * Only the email is null-checked; the first argument may be null, and both are wrapped in an
     * EmailInput before the fragment factory is called.
     */
    public final SignUpFragment createIdentifier(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str2, "email");
        return SignUpFragment.Companion.create(new SignUpFragment.SignUpInput.EmailInput(str, str2));
    }

	 public final void dismissSignUp() {
		signUpController.dismiss();
	}

    public final SelectSignUpModeFragment createState() {
        return SelectSignUpModeFragment.Companion.newInstance();
    }
}
