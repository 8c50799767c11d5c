/*
 * Immutable value holder for one client's account data: an account code, an operator, an integer
 * control value, lists of bonuses, counters, messages and offers, a Head, and a required client
 * id. Every field is set once in the constructor and then only read through getters. Both equals
 * and hashCode use all nine fields, so two instances built from equal data behave as the same key
 * in maps and sets.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.Compteur;
import com.valtavik.fidelite.scanexpress.data.model.response.Head;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClientInfoEntity {
   private final String accountCode;
   private final String operator;
   private final Integer algorithmControl;
   private final List<Object> bonuses;
   private final List<Compteur> counters;
   private final Head head;
   private final String clientId;
   private final List<Object> messages;
   private final List<Object> offers;

   public final String getAccountCode() {
      return this.accountCode;
   }

   public final String getOperator() {
      return this.operator;
   }

   public final Integer getAlgorithmControl() {
      return this.algorithmControl;
   }

   public final List<Object> getBonuses() {
      return this.bonuses;
   }

   public final List<Compteur> getCounters() {
      return this.counters;
   }

   public final Head getHead() {
      return this.head;
   }

   public final String getClientId() {
      return this.clientId;
   }

   public final List<Object> getMessages() {
      return this.messages;
   }

   public final List<Object> getOffers() {
      return this.offers;
   }

   /**
    * Only clientId is checked, and any other argument may be null. The wildcard lists are cast to
    * List<Object> and stored as the same references, so later changes made through the caller's
    * list show up in this entity.
    */
   public ClientInfoEntity(String accountCode, String operator, Integer algorithmControl, List<? extends Object> bonuses, List<Compteur> counters, Head head, String clientId, List<? extends Object> messages, List<? extends Object> offers) {
      // Rejects a null clientId before any field is assigned; the second argument is only the name
      // shown in the failure message.
      Intrinsics.checkParameterIsNotNull(clientId, "idcli");
      this.accountCode = accountCode;
      this.operator = operator;
      this.algorithmControl = algorithmControl;
      this.bonuses = (List<Object>) bonuses;
      this.counters = counters;
      this.head = head;
      this.clientId = clientId;
      this.messages = (List<Object>) messages;
      this.offers = (List<Object>) offers;
   }

   @Override
   public String toString() {
      return "ScanExpressClientInfoEntity(ac=" + this.accountCode + ", op=" + this.operator + ", algoctrl=" + this.algorithmControl + ", bons=" + this.bonuses + ", compteurs=" + this.counters + ", head=" + this.head + ", idcli=" + this.clientId + ", messages=" + this.messages + ", offres=" + this.offers + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result = (result + h) * 31, using 0 for a null
      // field. With an accountCode hash of 1, an operator hash of 2 and every other field null,
      // this gives (1*31 + 2)*31 = 1023, then 1023 times 31 to the sixth. Int arithmetic wraps on
      // overflow, which does not matter for a hash.
      String text = this.accountCode;
      int result = (text != null ? text.hashCode() : 0) * 31;
      text = this.operator;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      Integer control = this.algorithmControl;
      result = (result + (control != null ? control.hashCode() : 0)) * 31;
      List<?> list = this.bonuses;
      result = (result + (list != null ? list.hashCode() : 0)) * 31;
      list = this.counters;
      result = (result + (list != null ? list.hashCode() : 0)) * 31;
      Head currentHead = this.head;
      result = (result + (currentHead != null ? currentHead.hashCode() : 0)) * 31;
      text = this.clientId;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      list = this.messages;
      result = (result + (list != null ? list.hashCode() : 0)) * 31;
      list = this.offers;
      // The last field is added without a final multiply by 31.
      return result + (list != null ? list.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise each field is compared with a null-safe
      // equals, so two nulls match, and lists match only when they hold equal elements in the same
      // order.
      if (this != other) {
         if (other instanceof ClientInfoEntity) {
            ClientInfoEntity entity = (ClientInfoEntity) other;
            if (Intrinsics.areEqual(this.accountCode, entity.accountCode) && Intrinsics.areEqual(this.operator, entity.operator) && Intrinsics.areEqual(this.algorithmControl, entity.algorithmControl) && Intrinsics.areEqual(this.bonuses, entity.bonuses) && Intrinsics.areEqual(this.counters, entity.counters) && Intrinsics.areEqual(this.head, entity.head) && Intrinsics.areEqual(this.clientId, entity.clientId) && Intrinsics.areEqual(this.messages, entity.messages) && Intrinsics.areEqual(this.offers, entity.offers)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
