/*
 * Implemented by whatever hosts sign-up; the coordinator calls dismiss to close it.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp;

public interface SignUpController {

	void dismiss();

}
