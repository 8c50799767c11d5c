/*
 * Holds the profile-edit body as thirteen final fields, mapped to the same snake_case keys as
 * SignUpUser but without a favorite_store key. The cgu and newsletter flags are primitive
 * booleans, so they are always written, false included, while any null String field is dropped.
 * Nothing is formatted here: each value goes out as it was passed to the constructor.
 */
package com.valtavik.fidelite.data.model.resquest;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the profile-editing call: the signed-in user's details, named as in the sign-up calls
 * (SignUpUser). Null fields (password, phone) are left out of the JSON, and the server keeps them.
 */
public final class UserRequest {
    @SerializedName("gender")
    private final String gender;
    @SerializedName("email")
    private final String email;
    /**
     * A null password leaves the key out; a non-null one is sent as given.
     */
    @SerializedName("password")
    private final String password;
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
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
     * Primitive, so the key is always sent; false cannot be left out the way a null Boolean can in
     * SignUpUser.
     */
    @SerializedName("cgu")
    private final boolean cguAccepted;
    @SerializedName("newsletter")
    private final boolean newsletterAccepted;

    /**
     * Parameter order is cguAccepted, then newsletterAccepted, the reverse of SignUpUser's
     * constructor. Both are booleans, so passing them swapped still compiles.
     */
    public UserRequest(String gender, String email, String password, String firstName, String lastName, String birthDate,
                       String phone, String streetNumber, String street, String postcode, String city,
                       boolean cguAccepted, boolean newsletterAccepted) {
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
        this.cguAccepted = cguAccepted;
        this.newsletterAccepted = newsletterAccepted;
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

    public boolean isCguAccepted() {
        return cguAccepted;
    }

    public boolean isNewsletterAccepted() {
        return newsletterAccepted;
    }
}
