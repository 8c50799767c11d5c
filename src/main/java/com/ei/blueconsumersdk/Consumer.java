/*
 * Serializable consumer profile. The constructor fixes the id, external id, server public key and
 * barcode prefix, which have no setters, along with an initial phone and mail. The personal fields
 * start null and are filled through public setters. Payment cards and external loyalties have only
 * package-private accessors, so code outside the package cannot read or replace them. Getters and
 * setters hand object references through without copying.
 */
package com.ei.blueconsumersdk;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Consumer implements Serializable {

    private String address;
    private String barcodePrefix;
    private Date birthDate;
    private String birthDepartment;
    private String birthName;
    private String blueServerPublicKey;
    private String city;
    private String country;
    /**
     * Both lists stay null until the package sets them; no empty default is supplied.
     */
    private List<ExternalLoyalty> externalLoyalties;
    private String externalId;
    private String firstName;
    /**
     * Set only by the constructor; no setter changes it.
     */
    private UUID id;
    private String lastName;
    private String mail;
    private String nationality;
    private String phone;
    private List<PaymentCard> paymentCards;
    private Title title;
    private String zipCode;

    /**
     * phone and mail given here can later be replaced by setPhone and setMail; the other four
     * values stay as passed.
     */
    public Consumer(UUID id, String externalId, String phone, String mail, String blueServerPublicKey, String barcodePrefix) {
        this.id = id;
        this.externalId = externalId;
        this.phone = phone;
        this.mail = mail;
        this.blueServerPublicKey = blueServerPublicKey;
        this.barcodePrefix = barcodePrefix;
    }

    List<ExternalLoyalty> getExternalLoyalties() {
        return this.externalLoyalties;
    }

    void setExternalLoyalties(List<ExternalLoyalty> externalLoyalties) {
        this.externalLoyalties = externalLoyalties;
    }

    /**
     * Returns the stored list itself, or null if never set, so changes made by the caller alter
     * this consumer's cards.
     */
    List<PaymentCard> getPaymentCards() {
        return this.paymentCards;
    }

    void setPaymentCards(List<PaymentCard> paymentCards) {
        this.paymentCards = paymentCards;
    }

    public String getAddress() {
        return address;
    }

    public String getBarcodePrefix() {
        return this.barcodePrefix;
    }

    /**
     * Returns the stored Date itself, so changing that object changes this consumer's birth date.
     */
    public Date getBirthDate() {
        return birthDate;
    }

    public String getBirthDepartment() {
        return birthDepartment;
    }

    public String getBirthName() {
        return birthName;
    }

    public String getBlueServerPublicKey() {
        return this.blueServerPublicKey;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFirstName() {
        return firstName;
    }

    public UUID getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMail() {
        return mail;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhone() {
        return phone;
    }

    public Title getTitle() {
        return title;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Keeps the caller's Date reference as is; later changes to that object show through here.
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthDepartment(String birthDepartment) {
        this.birthDepartment = birthDepartment;
    }

    public void setBirthName(String birthName) {
        this.birthName = birthName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
