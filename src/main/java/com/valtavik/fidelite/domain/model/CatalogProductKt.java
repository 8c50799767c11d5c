package com.valtavik.fidelite.domain.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

import java.util.UUID;

@Metadata(
   mv = {1, 1, 15},
   d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003",
   d2 = {"mapToArticle", "Lcom/valtavik/fidelite/domain/model/Article;", "Lcom/valtavik/fidelite/domain/model/CatalogProduct;", "appcore_retailProdRelease"}
)
public final class CatalogProductKt {
   public static final Article mapToArticle(CatalogProduct $this$mapToArticle) {
      Intrinsics.checkParameterIsNotNull($this$mapToArticle, "$this$mapToArticle");
      String uuid = UUID.randomUUID().toString();
      Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
      String name = $this$mapToArticle.getName();
      String cleanName;
      // Strip double quotes from the product name; fall back to an empty name
      if (name == null || (cleanName = StringsKt.replace(name, "\"", "", false)) == null) {
         cleanName = "";
      }

      String id = $this$mapToArticle.getId();
      String validUntil = $this$mapToArticle.getValidUntil();
      return new Article(uuid, cleanName, false, null, id, validUntil, null, null, null, null, false, null);
   }
}
