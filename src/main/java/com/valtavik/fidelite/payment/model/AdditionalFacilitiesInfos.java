/*
 * Collects a person's identity and address details one field at a time through setters, and any
 * field may stay null. Once enough is known, it turns them into an immutable
 * ValidatedFacilitiesInfos. Callers build an instance with the no-argument constructor, fill it
 * through the setters in any order, then call toValidated, which returns null until every field
 * but birthName is set. equals, hashCode and toString all cover the same nine fields, so two
 * partly filled instances holding the same values compare equal.
 */
package com.valtavik.fidelite.payment.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalFacilitiesInfos {
    /**
     * Boxed so that null can mean "not chosen yet"; toValidated unboxes it only after checking it
     * is non-null.
     */
    private Boolean female;

    private String firstName;

    private String lastName;

    private String birthName;

    private Date birthDate;

    private String birthDepartment;

    private String address;

    private String zipCode;

    private String city;

    public AdditionalFacilitiesInfos() {
        // Starts with every field null, so toValidated returns null until the setters fill the
        // required fields.
        this(null, null, null, null, null, null, null, null, null);
    }

    public AdditionalFacilitiesInfos(Boolean female, String firstName, String lastName, String birthName, Date birthDate, String birthDepartment, String address, String zipCode, String city) {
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

    /**
     * Returns the validated infos, or null while a required field (all but the birth name) is missing.
     */
    public final ValidatedFacilitiesInfos toValidated() {
        // Read once into a local so that the null check and the unboxing into the constructor's
        // boolean parameter use the same value.
        Boolean female = this.female;
        if (female != null && this.firstName != null && this.lastName != null && this.birthDate != null && this.birthDepartment != null && this.address != null && this.zipCode != null && this.city != null) {
            // birthName is passed through even when null, so the validated object may hold a null
            // birth name.
            return new ValidatedFacilitiesInfos(female, this.firstName, this.lastName, this.birthName, this.birthDate, this.birthDepartment, this.address, this.zipCode, this.city);
        }
        return null;
    }

    public final void setFemale(Boolean female) {
        this.female = female;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public final void setBirthDepartment(String birthDepartment) {
        this.birthDepartment = birthDepartment;
    }

    public final void setBirthName(String birthName) {
        this.birthName = birthName;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public boolean equals(Object other) {
        // Compares the nine fields in declaration order with null-safe equality and stops at the
        // first mismatch; two nulls count as equal.
        return this == other ? true : (other instanceof AdditionalFacilitiesInfos ? (Intrinsics.areEqual(this.female, ((AdditionalFacilitiesInfos)other).female) ? (Intrinsics.areEqual(this.firstName, ((AdditionalFacilitiesInfos)other).firstName) ? (Intrinsics.areEqual(this.lastName, ((AdditionalFacilitiesInfos)other).lastName) ? (Intrinsics.areEqual(this.birthName, ((AdditionalFacilitiesInfos)other).birthName) ? (Intrinsics.areEqual(this.birthDate, ((AdditionalFacilitiesInfos)other).birthDate) ? (Intrinsics.areEqual(this.birthDepartment, ((AdditionalFacilitiesInfos)other).birthDepartment) ? (Intrinsics.areEqual(this.address, ((AdditionalFacilitiesInfos)other).address) ? (Intrinsics.areEqual(this.zipCode, ((AdditionalFacilitiesInfos)other).zipCode) ? Intrinsics.areEqual(this.city, ((AdditionalFacilitiesInfos)other).city) : false) : false) : false) : false) : false) : false) : false) : false) : false);
    }

    public int hashCode() {
        Boolean femaleValue = this.female;
        // Builds a 31-based polynomial over the fields in the same order as equals, with null
        // fields adding 0 and int overflow wrapping. For example, an instance with only female set
        // to true hashes to 1231 times 31 to the eighth power, since Boolean.TRUE hashes to 1231
        // and eight multiplications by 31 follow.
        int result = (femaleValue != null ? femaleValue.hashCode() : 0) * 31;
        String text = this.firstName;
        int next = ((text != null ? text.hashCode() : 0) + result) * 31;
        text = this.lastName;
        result = ((text != null ? text.hashCode() : 0) + next) * 31;
        text = this.birthName;
        next = ((text != null ? text.hashCode() : 0) + result) * 31;
        Date date = this.birthDate;
        result = ((date != null ? date.hashCode() : 0) + next) * 31;
        text = this.birthDepartment;
        next = ((text != null ? text.hashCode() : 0) + result) * 31;
        text = this.address;
        result = ((text != null ? text.hashCode() : 0) + next) * 31;
        text = this.zipCode;
        next = ((text != null ? text.hashCode() : 0) + result) * 31;
        text = this.city;
        return next + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        // Every field is printed, and null ones appear as the text null through
        // StringBuilder.append.
        StringBuilder builder = (new StringBuilder()).append("AdditionnalFacilitiesInfos(female=").append(this.female).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", birthName=").append(this.birthName).append(", birthDate=").append(this.birthDate).append(", birthDepartment=").append(this.birthDepartment).append(", address=").append(this.address).append(", zipCode=").append(this.zipCode).append(", city=");
        return builder.append(this.city).append(")").toString();
    }
}
