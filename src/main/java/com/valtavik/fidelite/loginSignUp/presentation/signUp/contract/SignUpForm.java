package com.valtavik.fidelite.loginSignUp.presentation.signUp.contract;

import com.valtavik.fidelite.data.model.resquest.Gender;

/**
 * The sign-up form's values.
 */
public final class SignUpForm {

    private SignUpForm() {
    }

    /** The gender toggles of the form, each with the Gender it stands for. */
    public enum GenderMapping {
        GENTLEMAN(Gender.MAN),
        LADY(Gender.WOMAN);

        private final Gender gender;

        GenderMapping(Gender gender) {
            this.gender = gender;
        }

        public Gender getGender() {
            return gender;
        }
    }
}
