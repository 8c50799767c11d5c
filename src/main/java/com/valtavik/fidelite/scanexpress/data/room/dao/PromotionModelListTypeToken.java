package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;

import java.util.List;

// Captures the generic list type for JSON deserialization.
public final class PromotionModelListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends PromotionModel>> {
   /**
    * Package-private, so only classes in this package can create instances.
    */
   PromotionModelListTypeToken() {
   }
}
