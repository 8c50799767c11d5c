/*
 * Immutable value holder for one scanExpressArticle row: two ids, a total, article and promotion
 * lists, and a store number. The two ids are required, the other references may be null, and
 * equals and hashCode use all six fields.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;
import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanExpressArticleEntity {
   private final String transactionId;
   private final String clientId;
   private final TotalModel total;
   /**
    * The lists are kept as passed, not copied, so mutating them afterwards changes the results of
    * equals and hashCode.
    */
   private final List<TicketModelResponse> articles;
   private final List<PromotionModel> promotion;
   private final int storeId;

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final String getClientId() {
      return this.clientId;
   }

   public final List<TicketModelResponse> getArticles() {
      return this.articles;
   }

   public final List<PromotionModel> getPromotion() {
      return this.promotion;
   }

   public final int getStoreId() {
      return this.storeId;
   }

   public ScanExpressArticleEntity(String transactionId, String clientId, TotalModel total, List<TicketModelResponse> articles, List<PromotionModel> promotion, int storeId) {
      // Kotlin's null check throws here, so a row read with NULL idtrs or idcli fails in the DAO
      // instead of producing an entity.
      Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
      Intrinsics.checkParameterIsNotNull(clientId, "clientId");
      this.transactionId = transactionId;
      this.clientId = clientId;
      this.total = total;
      this.articles = articles;
      this.promotion = promotion;
      this.storeId = storeId;
   }

   public final TotalModel getTotal() {
      return this.total;
   }

   @Override
   public String toString() {
      return "ScanExpressArticleEntity(transactionId=" + this.transactionId + ", clientId=" + this.clientId + ", total=" + this.total + ", articles=" + this.articles + ", promotion=" + this.promotion + ", storeId=" + this.storeId + ")";
   }

   @Override
   public int hashCode() {
      String transactionId = this.transactionId;
      // Fields fold in order as result = (result + h) * 31, a null counts as 0, and storeId is
      // added last. For example, with total and both lists null, ids hashing to a and b, and
      // storeId 7, the result is a*31^5 + b*31^4 + 7, wrapping on int overflow.
      int result = (transactionId != null ? transactionId.hashCode() : 0) * 31;
      String clientId = this.clientId;
      result = (result + (clientId != null ? clientId.hashCode() : 0)) * 31;
      TotalModel total = this.total;
      result = (result + (total != null ? total.hashCode() : 0)) * 31;
      List<TicketModelResponse> articles = this.articles;
      result = (result + (articles != null ? articles.hashCode() : 0)) * 31;
      List<PromotionModel> promotion = this.promotion;
      return (result + (promotion != null ? promotion.hashCode() : 0)) * 31 + this.storeId;
   }

   @Override
   public boolean equals(Object o) {
      // The same instance is equal at once; otherwise every field must match, with references
      // compared null-safely and the nested models compared by their own equals.
      if (this != o) {
         if (o instanceof ScanExpressArticleEntity) {
            ScanExpressArticleEntity other = (ScanExpressArticleEntity)o;
            if (Intrinsics.areEqual(this.transactionId, other.transactionId) && Intrinsics.areEqual(this.clientId, other.clientId) && Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.articles, other.articles) && Intrinsics.areEqual(this.promotion, other.promotion) && this.storeId == other.storeId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
