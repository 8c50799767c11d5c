/*
 * Carries the sign-up data as fourteen final fields, each bound to its snake_case JSON key by
 * @SerializedName, so field names can change without touching the body. The static formatBirthDate
 * turns the form's date text into the form the birthDate field expects. It returns null for empty
 * or invalid input, which then drops the key from the JSON. equals and hashCode cover all fourteen
 * fields, the password included, while toString prints only three.
 */
package com.valtavik.fidelite.data.model.resquest;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * The user's details sent to create or complete an account (the JSON body of the sign-up calls).
 * Null fields are left out of the JSON.
 */
public final class SignUpUser {
    /** Gender code ("M", "F"), or null. */
    @SerializedName("gender")
    private final String gender;
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
    /** Birth date as formatBirthDate gives it, "yyyy-MM-dd". */
    @SerializedName("birth_date")
    private final String birthDate;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("street_number")
    private final String streetNumber;
    @SerializedName("street")
    private final String street;
    @SerializedName("postcode")
    private final String postcode;
    @SerializedName("city")
    private final String city;
    /**
     * Boxed Booleans, unlike UserRequest's primitives, so the newsletter and cgu keys can be left
     * out rather than sent as false.
     */
    @SerializedName("newsletter")
    private final Boolean newsletterAccepted;
    @SerializedName("cgu")
    private final Boolean cguAccepted;
    @SerializedName("favorite_store")
    private final String favoriteStoreSapCode;

    /**
     * The order here is newsletterAccepted before cguAccepted. UserRequest's constructor takes the
     * same two flags the other way round, so a swapped call still compiles without error.
     */
    public SignUpUser(String gender, String email, String password, String firstName, String lastName, String birthDate,
                      String phone, String streetNumber, String street, String postcode, String city,
                      Boolean newsletterAccepted, Boolean cguAccepted, String favoriteStoreSapCode) {
        this.gender = gender;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.phone = phone;
        this.streetNumber = streetNumber;
        this.street = street;
        this.postcode = postcode;
        this.city = city;
        this.newsletterAccepted = newsletterAccepted;
        this.cguAccepted = cguAccepted;
        this.favoriteStoreSapCode = favoriteStoreSapCode;
    }

    /**
     * The birth date typed in the form ("dd/MM/yyyy", e.g. "07/03/1990") as the API takes it
     * ("1990-03-07"); null when the text is empty or not such a date.
     */
    public static String formatBirthDate(String typedDate) {
        // Blank text, spaces only included, gives null before any parsing.
        if (typedDate == null || typedDate.trim().isEmpty()) {
            return null;
        }
        // A fresh formatter on each call, since SimpleDateFormat keeps mutable state; Locale.ROOT
        // keeps the result independent of the device's locale.
        SimpleDateFormat typed = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        // Strict parsing rejects impossible dates: with leniency, "31/02/1990" would roll over to
        // 3 March and return "1990-03-03".
        typed.setLenient(false);
        try {
            // Parse, then reformat: " 07/03/1990 " trims to "07/03/1990" and gives "1990-03-07".
            // parse(String) stops at the end of the date, so trailing text after the year is
            // ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(typed.parse(typedDate.trim()));
        } catch (ParseException e) {
            // Bad input and empty input both give null, so callers cannot tell them apart from the
            // result.
            return null;
        }
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    public Boolean getNewsletterAccepted() {
        return newsletterAccepted;
    }

    public Boolean getCguAccepted() {
        return cguAccepted;
    }

    public String getFavoriteStoreSapCode() {
        return favoriteStoreSapCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignUpUser)) return false;
        SignUpUser other = (SignUpUser) o;
        return Objects.equals(gender, other.gender) && Objects.equals(email, other.email)
                && Objects.equals(password, other.password) && Objects.equals(firstName, other.firstName)
                && Objects.equals(lastName, other.lastName) && Objects.equals(birthDate, other.birthDate)
                && Objects.equals(phone, other.phone) && Objects.equals(streetNumber, other.streetNumber)
                && Objects.equals(street, other.street) && Objects.equals(postcode, other.postcode)
                && Objects.equals(city, other.city) && Objects.equals(newsletterAccepted, other.newsletterAccepted)
                && Objects.equals(cguAccepted, other.cguAccepted)
                && Objects.equals(favoriteStoreSapCode, other.favoriteStoreSapCode);
    }

    @Override
    public int hashCode() {
        // Uses the same fourteen fields as equals, so equal objects hash alike.
        return Objects.hash(gender, email, password, firstName, lastName, birthDate, phone, streetNumber, street,
                postcode, city, newsletterAccepted, cguAccepted, favoriteStoreSapCode);
    }

    /** The password is not shown. */
    @Override
    public String toString() {
        // Leaves out every field except email and the two names.
        return "SignUpUser(email=" + email + ", firstName=" + firstName + ", lastName=" + lastName + ")";
    }
}
