/*
 * Immutable wrapper that places an UpdateConsumerSurvey under the JSON key "survey" inside the
 * request's technicalData, with equality and hashing taken from that survey.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConsumerTechnicalData {
   @SerializedName("survey")
   private final UpdateConsumerSurvey survey;

   public UpdateConsumerTechnicalData(UpdateConsumerSurvey survey) {
      this.survey = survey;
   }

   @Override
   public String toString() {
      return "UpdateConsumerRequest_TechnicalData(survey=" + this.survey + ")";
   }

   @Override
   public int hashCode() {
      UpdateConsumerSurvey value = this.survey;
      // With only one field there is no 31 multiplier, so this hash equals the survey's own hash,
      // or 0 when survey is null.
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateConsumerTechnicalData) {
            UpdateConsumerTechnicalData that = (UpdateConsumerTechnicalData)other;
            if (Intrinsics.areEqual(this.survey, that.survey)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
