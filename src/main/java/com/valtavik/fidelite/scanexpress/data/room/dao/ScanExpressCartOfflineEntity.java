/*
 * Room entity for the scanExpressArticleOffline table. It adds the ean primary key and the
 * quantity column to ScanExpressCartItem and overrides equals and hashCode so that only ean and
 * quantity count.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "scanExpressArticleOffline")
public final class ScanExpressCartOfflineEntity extends ScanExpressCartItem {
      /**
       * Primary key, so two rows cannot share an ean. That is why insert fails on a duplicate and
       * insertAll replaces the existing row.
       */
      @PrimaryKey
      @NonNull
      @ColumnInfo(name = "ean")
      private final String ean;
                  @ColumnInfo(name = "quantity")
                private int quantity;

      /**
       * Other cart fields such as name or price are ignored, so two items with equal ean and
       * quantity are equal even if their prices differ.
       */
      @Override
      public boolean equals(Object other) {
            if (this != other) {
                  if (other instanceof ScanExpressCartOfflineEntity) {
                        ScanExpressCartOfflineEntity otherEntity = (ScanExpressCartOfflineEntity)other;
                        if (Intrinsics.areEqual(this.getEan(), otherEntity.getEan()) && this.getQuantity() == otherEntity.getQuantity()) {
                              return true;
                        }
                  }

                  return false;
            } else {
                  return true;
            }
      }

      @Override
      public int hashCode() {
            String ean = this.getEan();
            // For an ean hashing to h and quantity 2, the result is 31*h + 2, with int overflow
            // wrapping silently.
            int eanHash = (ean != null ? ean.hashCode() : 0) * 31;
            int quantity = this.getQuantity();
            return eanHash + quantity;
      }

            @NonNull
      @Override
      public String getEan() {
            return this.ean;
      }

      @Override
      public int getQuantity() {
            return this.quantity;
      }

      @Override
      public void setQuantity(int quantity) {
            this.quantity = quantity;
      }

      /**
       * Sets only ean and quantity. The DAO readers call the inherited setters afterwards for
       * every other column.
       */
      public ScanExpressCartOfflineEntity(@NonNull String ean, int quantity) {
            super();
            this.ean = ean;
            this.quantity = quantity;
      }

      @Override
      public String toString() {
            return "ScanExpressCartOfflineEntity(ean=" + this.getEan() + ", quantity=" + this.getQuantity() + ")";
      }
}
