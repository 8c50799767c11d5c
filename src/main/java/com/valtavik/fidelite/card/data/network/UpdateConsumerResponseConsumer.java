/*
 * Gson-mapped consumer details returned by the update call. Gson fills the mutable fields by
 * reflection, nothing in the class writes them, and the getters only read them back. equals and
 * hashCode compare and fold all nine fields in declaration order, treating null as equal to null
 * and as hash 0, so two parsed responses with the same values compare equal.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConsumerResponseConsumer {
   @SerializedName("title")
   private String title;
   @SerializedName("firstName")
   private String firstName;
   @SerializedName("lastName")
   private String lastName;
   @SerializedName("birthName")
   private String birthName;
   /**
    * Unlike the String birthDate in UpdateConsumerRequest, this field is a java.util.Date, so Gson
    * must turn the JSON text into a Date while parsing.
    */
   @SerializedName("birthDate")
   private Date birthDate;
   @SerializedName("birthDepartment")
   private String birthDepartment;
   @SerializedName("address")
   private String address;
   @SerializedName("zipCode")
   private String zipCode;
   @SerializedName("city")
   private String city;

   /**
    * Each getter returns the parsed value, or null when the key was missing from the JSON.
    */
   public final String getTitle() {
      return this.title;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getBirthName() {
      return this.birthName;
   }

   public final Date getBirthDate() {
      return this.birthDate;
   }

   public final String getBirthDepartment() {
      return this.birthDepartment;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getZipCode() {
      return this.zipCode;
   }

   public final String getCity() {
      return this.city;
   }

   @Override
   public String toString() {
      // The label printed here is UpdateConsumerResponse_Consumer rather than the class name, so
      // search logs for that text.
      return "UpdateConsumerResponse_Consumer(title=" + this.title + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthName=" + this.birthName + ", birthDate=" + this.birthDate + ", birthDepartment=" + this.birthDepartment + ", address=" + this.address + ", zipCode=" + this.zipCode + ", city=" + this.city + ")";
   }

   @Override
   public int hashCode() {
      String value = this.title;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.firstName;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.lastName;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.birthName;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      Date date = this.birthDate;
      // Date.hashCode depends only on the millisecond time, so two Dates for the same instant
      // contribute the same value.
      result = (result + (date != null ? date.hashCode() : 0)) * 31;
      value = this.birthDepartment;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.address;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.zipCode;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.city;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateConsumerResponseConsumer) {
            UpdateConsumerResponseConsumer that = (UpdateConsumerResponseConsumer)other;
            // Dates are compared through Date.equals, which matches on the millisecond time, and
            // the other fields are compared as null-safe Strings.
            if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.birthName, that.birthName) && Intrinsics.areEqual(this.birthDate, that.birthDate) && Intrinsics.areEqual(this.birthDepartment, that.birthDepartment) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.zipCode, that.zipCode) && Intrinsics.areEqual(this.city, that.city)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
