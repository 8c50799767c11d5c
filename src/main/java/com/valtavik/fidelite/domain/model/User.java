package com.valtavik.fidelite.domain.model;

import com.google.gson.annotations.SerializedName;
import com.valtavik.fidelite.data.model.resquest.Gender;

import java.io.Serializable;

/**
 * The user's profile as the log-in answer gives it (Gson reads the fields by name). Serializable,
 * as it travels in the first-connection mode of the user information screen.
 */
public final class User implements Serializable {
    private String id;
    private Gender gender;
    private String firstName;
    private String lastName;
    /** Birth date as the API sends it, "dd/MM/yyyy". */
    private String birthDate;
    private Contact contact = new Contact();
    private String streetNumber;
    private String street;
    private String postcode;
    private String city;
    @SerializedName("newsletterOptIn")
    private boolean hasCheckedOptIn;
    private String favoriteStoreSapCode;

    public User() {
    }

    public String getId() {
        return id;
    }

    public Gender getGender() {
        return gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /** The contact details; never null (an answer without them gives empty ones). */
    public Contact getContact() {
        return contact != null ? contact : new Contact();
    }

    /** The birth date as shown in the birth date field, "dd/MM/yyyy", or "" when unknown. */
    public String getFormattedBirthDate() {
        return birthDate != null ? birthDate : "";
    }

    /**
     * The postal address on one line; with its street part only when withStreet is true (see
     * Address.getFormattedAddress).
     */
    public String getFormattedPostalAddress(boolean withStreet) {
        return new Address(streetNumber, street, postcode, city).getFormattedAddress(withStreet);
    }

    public boolean getHasCheckedOptIn() {
        return hasCheckedOptIn;
    }

    public String getFavoriteStoreSapCode() {
        return favoriteStoreSapCode;
    }

    @Override
    public String toString() {
        return "User(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ")";
    }

    /** How to reach the user. */
    public static final class Contact implements Serializable {
        private String email;
        private String mobilePhone;

        public Contact() {
        }

        public String getEmail() {
            return email;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }
    }
}
