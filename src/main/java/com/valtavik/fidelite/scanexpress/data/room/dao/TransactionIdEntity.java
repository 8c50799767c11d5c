/*
 * Value holder for a single non-null transaction id, with equality, hashing and text form all
 * based on that id alone.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionIdEntity {
   private final String transactionId;

   public final String getTransactionId() {
      return this.transactionId;
   }

   public TransactionIdEntity(String transactionId) {
      // Rejects a null id, so an entity built here always holds a string.
      Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
      this.transactionId = transactionId;
   }

   @Override
   public String toString() {
      return "ScanExpressTransactionIdEntity(transactionId=" + this.transactionId + ")";
   }

   @Override
   public int hashCode() {
      String id = this.transactionId;
      // Returns the id's own hashCode, so entities hash the same as their strings.
      return id != null ? id.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TransactionIdEntity) {
            TransactionIdEntity entity = (TransactionIdEntity) other;
            if (Intrinsics.areEqual(this.transactionId, entity.transactionId)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
