/*
 * Gives the default display rules of the user information screen. All show rules answer true
 * except showChangePhone, name and birth date are editable, and among the requires rules only
 * e-mail and gender answer true. The class and its methods are open, so a subclass can override
 * single rules.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.gender;

/**
 * Which fields the user information screen shows, which of them can be edited and which are
 * required.
 */
public class UserInformationDisplayDelegate {

    public boolean canEditName() {
        return true;
    }

    public boolean canEditBirthDate() {
        return true;
    }

    public boolean showDeleteAccount() {
        return true;
    }

    public boolean showGender() {
        return true;
    }

    public boolean showChangePhone() {
        return false;
    }

    public boolean showNewsletter() {
        return true;
    }

    public boolean isPostalAddressRequired() {
        return false;
    }

    public boolean showFavoriteStore() {
        return true;
    }

    /**
     * The phone number is shown but optional, since requiresPhoneNumber answers false.
     */
    public boolean showPhoneNumber() {
        return true;
    }

    public boolean showRequiredMarks() {
        return true;
    }

    public boolean requiresEmail() {
        return true;
    }

    public boolean requiresFavoriteStore() {
        return false;
    }

    public boolean requiresPhoneNumber() {
        return false;
    }

    public boolean requiresGender() {
        return true;
    }
}
