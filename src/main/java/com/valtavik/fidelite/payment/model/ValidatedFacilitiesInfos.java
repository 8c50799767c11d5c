/*
 * Immutable holder of the identity and address details once AdditionalFacilitiesInfos.toValidated
 * has checked them; every field is final and is exposed only through getters. toValidated creates
 * it only when all fields except birthName are non-null, but the constructor itself does no
 * checking.
 */
package com.valtavik.fidelite.payment.model;

import java.util.Date;

public final class ValidatedFacilitiesInfos {
    /**
     * Primitive here, unlike the boxed field of AdditionalFacilitiesInfos, so it is always true or
     * false.
     */
    private final boolean female;
    private final String firstName;
    private final String lastName;
    /**
     * May be null, since it is the one field toValidated does not require.
     */
    private final String birthName;
    private final Date birthDate;
    private final String birthDepartment;
    private final String address;
    private final String zipCode;
    private final String city;

    public ValidatedFacilitiesInfos(boolean female, String firstName, String lastName, String birthName, Date birthDate, String birthDepartment, String address, String zipCode, String city) {
        this.female = female;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthName = birthName;
        this.birthDate = birthDate;
        this.birthDepartment = birthDepartment;
        this.address = address;
        this.zipCode = zipCode;
        this.city = city;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Date getBirthDate() {
        return this.birthDate;
    }

    public final String getBirthDepartment() {
        return this.birthDepartment;
    }

    public final String getBirthName() {
        return this.birthName;
    }

    public final String getCity() {
        return this.city;
    }

    public final boolean isFemale() {
        return this.female;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getZipCode() {
        return this.zipCode;
    }
}
