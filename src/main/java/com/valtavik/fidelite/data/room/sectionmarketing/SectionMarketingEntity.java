/*
 * Holds one marketing section: a required code, its category list and a title, with value
 * equality. The constructor throws on a null code. Categories and title may be null, and equals
 * and hashCode treat null as a value of its own.
 */
package com.valtavik.fidelite.data.room.sectionmarketing;

import com.valtavik.fidelite.domain.model.Category;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SectionMarketingEntity {
   private final String code;
   private List<Category> categories;
   private String title;

   public SectionMarketingEntity(String code, List<Category> categories, String title) {
      Intrinsics.checkNotNullParameter(code, "code");
      this.code = code;
      this.categories = categories;
      this.title = title;
   }

   public final List<Category> getCategories() {
      return this.categories;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SectionMarketingEntity) {
         SectionMarketingEntity that = (SectionMarketingEntity)other;
         // Lists compare with List.equals, so the same categories in a different order make two
         // entities unequal.
         if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.categories, that.categories) && Intrinsics.areEqual(this.title, that.title)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      String code = this.code;
      int codeHash;
      if (code != null) {
         codeHash = code.hashCode();
      } else {
         codeHash = 0;
      }

      // Example: code "a" (hash 97) with null categories and title gives 97*31 = 3007, then
      // (3007+0)*31 = 93217, plus 0 for the title, so 93217.
      int result = codeHash * 31;
      List<Category> categories = this.categories;
      int categoriesHash;
      if (categories != null) {
         categoriesHash = categories.hashCode();
      } else {
         categoriesHash = 0;
      }

      String title = this.title;
      result = (result + categoriesHash) * 31;
      int titleHash;
      if (title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      return result + titleHash;
   }

   @Override
   public String toString() {
      return "SectionMarketingEntity(code=" + this.code + ", categories=" + this.categories + ", title=" + this.title + ")";
   }
}
