package com.valtavik.fidelite.loginSignUp.presentation.login.signIn;

import android.text.Editable;

import com.valtavik.fidelite.loginSignUp.presentation.LoginSignUpUtils;
import com.valtavik.fidelite.v.items.PhoneNumberValidator;

public final class LoginInputValidator {

    private final PhoneNumberValidator textValidator = new PhoneNumberValidator();
    private final LoginSignUpUtils formatChecker = new LoginSignUpUtils();

    public final boolean isValid() {
        return false;
    }

    // Accepts the input when it is either a valid phone number or a valid e-mail.
    public final boolean isValidInput(Editable s) {
        // A null Editable is checked as an empty string, so neither validator ever receives null.
        if (!(textValidator.isValidPhone(s != null ? s.toString() : "") || formatChecker.isEmailValid(s != null ? s.toString() : "")))
            return false;
        return true;
    }
}
