/*
 * Declares two callbacks for a sign-up screen: submission with a user plus four raw text inputs,
 * and gender selection.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.contract;

import com.valtavik.fidelite.domain.model.User;

public interface SignUpListener {
    void onSignUpSubmitted(User user, String firstInput, String secondInput, String thirdInput, String fourthInput);

    void onGenderSelected(SignUpForm.GenderMapping genderMapping, String input);
}
