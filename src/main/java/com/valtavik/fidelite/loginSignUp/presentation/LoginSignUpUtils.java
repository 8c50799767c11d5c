package com.valtavik.fidelite.loginSignUp.presentation;

import android.content.Context;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks on what the user types on the log-in and sign-up screens.
 */
public final class LoginSignUpUtils {
    /** Letters (accented ones too), spaces, hyphens and apostrophes. */
    private static final Pattern NAME_PATTERN = Pattern.compile("^[\\p{L} '’-]+$");

    /**
     * Whether the text may be part of a first or last name. The context is not needed for the
     * check.
     */
    public boolean isNameValid(String name, Context context) {
        return name != null && NAME_PATTERN.matcher(name).matches();
    }

    public boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
