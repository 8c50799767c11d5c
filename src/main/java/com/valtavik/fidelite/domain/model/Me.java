/*
 * Carries the signed-in user's profile as the API returns it. Gson fills it through the empty
 * constructor, or code builds it with the ten-argument one. Only getters follow, so this class
 * offers no way to change a Me after it is built. equals, hashCode and toString cover all fourteen
 * fields, and they compare the nested card and points objects by their own equals.
 */
package com.valtavik.fidelite.domain.model;

import com.valtavik.fidelite.data.model.resquest.Gender;

import java.util.Objects;

/**
 * The signed-in user as the API's "me" call returns it (Gson reads the fields by name).
 */
public final class Me {
    private String id;
    private String firstName;
    private String lastName;
    /** Birth date as the API sends it, "dd/MM/yyyy". */
    private String birthDate;
    private String streetNumber;
    private String street;
    private String postcode;
    private String city;
    private String email;
    private String phone;
    /**
     * Unlike the other reference fields, equals compares gender by identity with == rather than
     * through Objects.equals.
     */
    private Gender gender;
    /** Whether the user accepted the newsletter. */
    private Boolean newsletter;
    private FidelityCard fidelityCard;
    private FidelityPoints fidelityPoints;

    /**
     * Gives Gson a constructor to call before it writes the fields by name. Until then every field
     * is null.
     */
    public Me() {
    }

    /**
     * Takes no email, phone, gender or newsletter, so a Me built this way returns null for all
     * four. Code reading them must allow for that.
     */
    public Me(String id, String firstName, String lastName, String birthDate, String streetNumber, String street,
              String postcode, String city, FidelityCard fidelityCard, FidelityPoints fidelityPoints) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.streetNumber = streetNumber;
        this.street = street;
        this.postcode = postcode;
        this.city = city;
        this.fidelityCard = fidelityCard;
        this.fidelityPoints = fidelityPoints;
    }

    public String getId() {
        return id;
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

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Gender getGender() {
        return gender;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public FidelityCard getFidelityCard() {
        return fidelityCard;
    }

    public FidelityPoints getFidelityPoints() {
        return fidelityPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Me)) {
            return false;
        }
        Me me = (Me) other;
        // Two users are equal only when all fourteen fields match. The same id with a different
        // address, phone, or card or points object therefore counts as a different Me.
        return Objects.equals(id, me.id) && Objects.equals(firstName, me.firstName)
                && Objects.equals(lastName, me.lastName) && Objects.equals(birthDate, me.birthDate)
                && Objects.equals(streetNumber, me.streetNumber) && Objects.equals(street, me.street)
                && Objects.equals(postcode, me.postcode) && Objects.equals(city, me.city)
                && Objects.equals(email, me.email) && Objects.equals(phone, me.phone)
                && gender == me.gender && Objects.equals(newsletter, me.newsletter)
                && Objects.equals(fidelityCard, me.fidelityCard) && Objects.equals(fidelityPoints, me.fidelityPoints);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so any field added to one method
        // must be added to the other.
        return Objects.hash(id, firstName, lastName, birthDate, streetNumber, street, postcode, city, email, phone,
                gender, newsletter, fidelityCard, fidelityPoints);
    }

    @Override
    public String toString() {
        // Prints the whole profile, including email, phone, birth date and address, so any log of
        // a Me carries all of them.
        return "Me(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", birthDate=" + birthDate
                + ", streetNumber=" + streetNumber + ", street=" + street + ", postcode=" + postcode + ", city=" + city
                + ", email=" + email + ", phone=" + phone + ", gender=" + gender + ", newsletter=" + newsletter
                + ", fidelityCard=" + fidelityCard + ", fidelityPoints=" + fidelityPoints + ")";
    }
}
