/*
 * Immutable Gson request body for updating a consumer, where each field is written under the JSON
 * key named in its @SerializedName. technicalData nests an UpdateConsumerTechnicalData, which in
 * turn wraps an UpdateConsumerSurvey. Values are set once in the constructor and are then read
 * only by serialization and by toString, hashCode and equals, which give value semantics over all
 * fourteen fields.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateConsumerRequest {
   @SerializedName("externalId")
   private final String externalId;
   @SerializedName("mail")
   private final String mail;
   @SerializedName("phone")
   private final String phone;
   @SerializedName("title")
   private final String title;
   @SerializedName("firstName")
   private final String firstName;
   @SerializedName("lastName")
   private final String lastName;
   @SerializedName("birthName")
   private final String birthName;
   /**
    * birthDate is sent as a plain String, while UpdateConsumerResponseConsumer reads it back as a
    * Date, so its text format is whatever the caller passes in.
    */
   @SerializedName("birthDate")
   private final String birthDate;
   @SerializedName("birthDepartment")
   private final String birthDepartment;
   @SerializedName("address")
   private final String address;
   @SerializedName("zipCode")
   private final String zipCode;
   @SerializedName("city")
   private final String city;
   @SerializedName("country")
   private final String country;
   /**
    * Serialized as a nested JSON object holding the survey it wraps.
    */
   @SerializedName("technicalData")
   private final UpdateConsumerTechnicalData technicalData;

   /**
    * Stores each argument exactly as given, with no null or format checks, so any field,
    * technicalData included, may be null.
    */
   public UpdateConsumerRequest(String externalId, String mail, String phone, String title, String firstName, String lastName, String birthName, String birthDate, String birthDepartment, String address, String zipCode, String city, String country, UpdateConsumerTechnicalData technicalData) {
      this.externalId = externalId;
      this.mail = mail;
      this.phone = phone;
      this.title = title;
      this.firstName = firstName;
      this.lastName = lastName;
      this.birthName = birthName;
      this.birthDate = birthDate;
      this.birthDepartment = birthDepartment;
      this.address = address;
      this.zipCode = zipCode;
      this.city = city;
      this.country = country;
      this.technicalData = technicalData;
   }

   // Default-arguments constructor: bit 2 of the mask leaves mail null
   public UpdateConsumerRequest(String externalId, String mail, String phone, String title, String firstName, String lastName, String birthName, String birthDate, String birthDepartment, String address, String zipCode, String city, String country, UpdateConsumerTechnicalData technicalData, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 is tested and every other bit is ignored: mask 3 gives 3 & 2 = 2 and drops
      // mail, while mask 1 gives 0 and keeps mail as passed.
      this(externalId, (mask & 2) != 0 ? null : mail, phone, title, firstName, lastName, birthName, birthDate, birthDepartment, address, zipCode, city, country, technicalData);
   }

   @Override
   public String toString() {
      // Lists every field in declaration order, nests technicalData's own toString output and
      // prints null fields as the text null.
      return "UpdateConsumerRequest(externalId=" + this.externalId + ", mail=" + this.mail + ", phone=" + this.phone + ", title=" + this.title + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthName=" + this.birthName + ", birthDate=" + this.birthDate + ", birthDepartment=" + this.birthDepartment + ", address=" + this.address + ", zipCode=" + this.zipCode + ", city=" + this.city + ", country=" + this.country + ", technicalData=" + this.technicalData + ")";
   }

   @Override
   public int hashCode() {
      String value = this.externalId;
      // Folds the fields with the multiplier 31, in the same order as equals compares them, with
      // null counting as 0. Int overflow wraps, so externalId "a" alone adds 97·31^13 modulo 2^32,
      // and an instance whose fields are all null hashes to 0.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.mail;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.phone;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.title;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.firstName;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.lastName;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.birthName;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.birthDate;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.birthDepartment;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.address;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.zipCode;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.city;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.country;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      UpdateConsumerTechnicalData data = this.technicalData;
      // The last field is added without a further multiply, which keeps the sequence of 13
      // multiplications after externalId.
      return result + (data != null ? data.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; the instanceof check turns away null and every other
      // type before any field is read.
      if (this != other) {
         if (other instanceof UpdateConsumerRequest) {
            UpdateConsumerRequest that = (UpdateConsumerRequest)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so the comparison is null-safe field by field.
            if (Intrinsics.areEqual(this.externalId, that.externalId) && Intrinsics.areEqual(this.mail, that.mail) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.birthName, that.birthName) && Intrinsics.areEqual(this.birthDate, that.birthDate) && Intrinsics.areEqual(this.birthDepartment, that.birthDepartment) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.zipCode, that.zipCode) && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.technicalData, that.technicalData)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
