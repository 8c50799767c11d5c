/*
 * Converts PromotionModel lists to and from JSON text; ScanExpressArticleDaoImpl uses it for the
 * promotion column, both when binding inserts and when reading rows back.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class PromotionModelListConverter {
   public final String fromotionModelListToString(List<PromotionModel> someObjects) {
      String json = (new com.google.gson.Gson()).toJson(someObjects);
      return json;
   }

   public final List<PromotionModel> stringToPromotionModelList(String data) {
      com.google.gson.Gson gson = new com.google.gson.Gson();
      // A NULL promotion column reads back as an immutable empty list, not null, so callers must
      // not try to add to it.
      if (data == null) {
         return Collections.emptyList();
      }

      return (List) gson.fromJson(data, new PromotionModelListTypeToken().getType());
   }
}
