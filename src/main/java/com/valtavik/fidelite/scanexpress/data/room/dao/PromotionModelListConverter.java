package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;

import h.h0.d.k_2;

import java.util.Collections;
import java.util.List;

public final class PromotionModelListConverter {
   public final String fromotionModelListToString(List<PromotionModel> someObjects) {
      k_2.b(someObjects, "someObjects");
      String json = (new d.c.c.e_2()).a(someObjects);
      return json;
   }

   public final List<PromotionModel> stringToPromotionModelList(String data) {
      d.c.c.e_2 gson = new d.c.c.e_2();
      // Both article DAO reads call this for the promotion column, so a null column value becomes
      // an unmodifiable empty list.
      if (data == null) {
         return Collections.emptyList();
      }

      return (List) gson.a(data, new PromotionModelListTypeToken().b());
   }
}
