/*
 * Three-answer survey payload nested inside UpdateConsumerTechnicalData. Its fields are written
 * under the numeric JSON keys "1", "2" and "3", and equals and hashCode give it value semantics.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConsumerSurvey {
   /**
    * The field names one, two and three map to the JSON keys "1", "2" and "3", so renaming a field
    * does not change the wire format.
    */
   @SerializedName("1")
   private final String one;
   @SerializedName("2")
   private final String two;
   @SerializedName("3")
   private final String three;

   public UpdateConsumerSurvey(String one, String two, String three) {
      this.one = one;
      this.two = two;
      this.three = three;
   }

   @Override
   public String toString() {
      return "UpdateConsumerRequest_TechnicalData_Survey(one=" + this.one + ", two=" + this.two + ", three=" + this.three + ")";
   }

   @Override
   public int hashCode() {
      String value = this.one;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.two;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.three;
      // With one = "a" and the other fields null: 97·31 = 3007, then (3007 + 0)·31 = 93217, and
      // adding 0 returns 93217.
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateConsumerSurvey) {
            UpdateConsumerSurvey that = (UpdateConsumerSurvey)other;
            if (Intrinsics.areEqual(this.one, that.one) && Intrinsics.areEqual(this.two, that.two) && Intrinsics.areEqual(this.three, that.three)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
