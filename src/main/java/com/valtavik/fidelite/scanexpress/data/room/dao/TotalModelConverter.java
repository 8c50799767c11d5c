package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class TotalModelConverter {
   /**
    * Gson returns null for null or empty input instead of throwing.
    */
   public final TotalModel fromJson(String string) {
      return new Gson().fromJson(string, TotalModel.class);
   }

   public final String toJson(TotalModel someObjects) {
      // A null model is written as the text "null", which fromJson reads back as null.
      return new Gson().toJson(someObjects);
   }
}
