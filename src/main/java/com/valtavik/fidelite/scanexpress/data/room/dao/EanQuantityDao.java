/*
 * Abstract cart DAO keyed by EAN string: concrete code supplies the queries, and the two final
 * methods call insert first and fall back to an update when insert raises
 * SQLiteConstraintException. The fallback runs only for that exception; any other failure from
 * insert propagates to the caller.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import android.database.sqlite.SQLiteConstraintException;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class EanQuantityDao {
   public abstract void increaseQuantity(String ean, int quantity);

   // Inserts the entity; on a constraint conflict adds its quantity to the stored one instead.
   public final void insertOrIncrement(ScanExpressCartOfflineEntity entity) {
      // Rejects a null entity before any database call is made.
      Intrinsics.checkParameterIsNotNull(entity, "entity");

      try {
         // Only a constraint violation switches to the update, which receives the entity's EAN and
         // quantity as its arguments.
         this.insert(entity);
      } catch (SQLiteConstraintException e) {
         this.increaseQuantity(entity.getEan(), entity.getQuantity());
      }

   }

   public abstract void updateQuantity(String ean, int quantity);

   // Inserts the entity; on a constraint conflict overwrites the stored quantity instead.
   public final void insertOrSetQuantity(ScanExpressCartOfflineEntity entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");

      try {
         this.insert(entity);
      } catch (SQLiteConstraintException e) {
         this.updateQuantity(entity.getEan(), entity.getQuantity());
      }

   }

   public abstract void insert(ScanExpressCartOfflineEntity entity);

   public abstract void insertAll(List<ScanExpressCartOfflineEntity> entities);

   public abstract void deleteByEan(String ean);

   public abstract void deleteAll();

   public abstract Single<List<ScanExpressCartOfflineEntity>> getAll();

   public abstract io.reactivex.Maybe<ScanExpressCartOfflineEntity> getByEan(String ean);
}
