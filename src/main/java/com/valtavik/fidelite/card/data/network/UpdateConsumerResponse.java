/*
 * Gson-mapped wrapper for the consumer-update response that exposes the nested
 * UpdateConsumerResponseConsumer under the JSON key "consumer", with equality and hashing
 * delegated to that object.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConsumerResponse {
   /**
    * Gson sets this field by reflection while parsing; it stays null when the JSON has no
    * "consumer" key, so getConsumer may return null.
    */
   @SerializedName("consumer")
   private UpdateConsumerResponseConsumer consumer;

   public final UpdateConsumerResponseConsumer getConsumer() {
      return this.consumer;
   }

   @Override
   public String toString() {
      return "UpdateConsumerResponse(consumer=" + this.consumer + ")";
   }

   @Override
   public int hashCode() {
      UpdateConsumerResponseConsumer value = this.consumer;
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateConsumerResponse) {
            UpdateConsumerResponse that = (UpdateConsumerResponse)other;
            if (Intrinsics.areEqual(this.consumer, that.consumer)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
