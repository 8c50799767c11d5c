/*
 * Holds one shopping list article as stored in shopping_articles, with value semantics over all
 * twelve fields. The constructor throws unless id and article are non-null; every other string may
 * be null. equals and hashCode compare and mix the same twelve fields in the same order, so two
 * entities read from identical rows are equal and hash alike. Only getters are declared, so the
 * mutable fields cannot change through this class.
 */
package com.valtavik.fidelite.data.room.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListArticleEntity {
   private String id;
   private final String catalogUrl;
   private final String catalogEndDate;
   private final String article;
   private final boolean strikethrough;
   /**
    * The DAO stores this value in the couponId column and discountType in couponType.
    */
   private String discountId;
   private String discountType;
   /**
    * Kept as text, unlike the integer order of a category.
    */
   private String order;
   private String category;
   private String quantity;
   private boolean suggested;
   private String categoryIdentifier;

   public ShoppingListArticleEntity(String id, String catalogUrl, String catalogEndDate, String article, boolean strikethrough, String discountId, String discountType, String order, String category, String quantity, boolean suggested, String categoryIdentifier) {
      // Throws on a null id or article, so mapping a row with NULL in either column fails.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(article, "article");
      this.id = id;
      this.catalogUrl = catalogUrl;
      this.catalogEndDate = catalogEndDate;
      this.article = article;
      this.strikethrough = strikethrough;
      this.discountId = discountId;
      this.discountType = discountType;
      this.order = order;
      this.category = category;
      this.quantity = quantity;
      this.suggested = suggested;
      this.categoryIdentifier = categoryIdentifier;
   }

   public final String getArticle() {
      return this.article;
   }

   public final String getCatalogUrl() {
      return this.catalogUrl;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getCategoryIdentifier() {
      return this.categoryIdentifier;
   }

   public final String getCatalogEndDate() {
      return this.catalogEndDate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ShoppingListArticleEntity) {
         ShoppingListArticleEntity that = (ShoppingListArticleEntity)other;
         // Strings are compared null-safely and the booleans directly. Two entities with the same
         // id but a different quantity are not equal.
         if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.catalogUrl, that.catalogUrl) && Intrinsics.areEqual(this.catalogEndDate, that.catalogEndDate) && Intrinsics.areEqual(this.article, that.article) && this.strikethrough == that.strikethrough && Intrinsics.areEqual(this.discountId, that.discountId) && Intrinsics.areEqual(this.discountType, that.discountType) && Intrinsics.areEqual(this.order, that.order) && Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.quantity, that.quantity) && this.suggested == that.suggested && Intrinsics.areEqual(this.categoryIdentifier, that.categoryIdentifier)) {
            return true;
         }
      }

      return false;
   }

   public final String getDiscountId() {
      return this.discountId;
   }

   public final String getDiscountType() {
      return this.discountType;
   }

   public final String getId() {
      return this.id;
   }

   @Override
   public int hashCode() {
      String id = this.id;
      // Uses the 31-multiplier scheme over the same fields that equals checks: nulls add 0,
      // booleans add 1 or 0, and int overflow simply wraps. For example, two entities that differ
      // only in suggested get hashes exactly 31 apart, because that flag is multiplied by 31 once
      // before categoryIdentifier is added.
      int result = (id != null ? id.hashCode() : 0) * 31;
      String catalogUrl = this.catalogUrl;
      result = (result + (catalogUrl != null ? catalogUrl.hashCode() : 0)) * 31;
      String catalogEndDate = this.catalogEndDate;
      result = (result + (catalogEndDate != null ? catalogEndDate.hashCode() : 0)) * 31;
      String article = this.article;
      result = (result + (article != null ? article.hashCode() : 0)) * 31;
      result = (result + (this.strikethrough ? 1 : 0)) * 31;
      String discountId = this.discountId;
      result = (result + (discountId != null ? discountId.hashCode() : 0)) * 31;
      String discountType = this.discountType;
      result = (result + (discountType != null ? discountType.hashCode() : 0)) * 31;
      String order = this.order;
      result = (result + (order != null ? order.hashCode() : 0)) * 31;
      String category = this.category;
      result = (result + (category != null ? category.hashCode() : 0)) * 31;
      String quantity = this.quantity;
      result = (result + (quantity != null ? quantity.hashCode() : 0)) * 31;
      result = (result + (this.suggested ? 1 : 0)) * 31;
      String categoryIdentifier = this.categoryIdentifier;
      return result + (categoryIdentifier != null ? categoryIdentifier.hashCode() : 0);
   }

   public final String getOrder() {
      return this.order;
   }

   public final String getQuantity() {
      return this.quantity;
   }

   public final boolean isStrikethrough() {
      return this.strikethrough;
   }

   public final boolean isSuggested() {
      return this.suggested;
   }

   @Override
   public String toString() {
      // Lists every field, with nulls printed as "null".
      return "ShoppingListArticleEntity(id=" + this.id + ", catalogUrl=" + this.catalogUrl + ", catalogEndDate=" + this.catalogEndDate + ", article=" + this.article + ", strikethrough=" + this.strikethrough + ", discountId=" + this.discountId + ", discountType=" + this.discountType + ", order=" + this.order + ", category=" + this.category + ", quantity=" + this.quantity + ", suggested=" + this.suggested + ", categoryIdentifier=" + this.categoryIdentifier + ")";
   }
}
