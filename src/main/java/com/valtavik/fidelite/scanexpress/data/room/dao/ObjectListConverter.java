/*
 * Converts a list of arbitrary objects to and from JSON text; element types are not recorded, so
 * Gson rebuilds elements as its default JSON value types.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class ObjectListConverter {
   public final String AnyListToString(List<? extends Object> someObjects) {
      String json = (new com.google.gson.Gson()).toJson(someObjects);
      return json;
   }

   public final List<Object> stringToAnyList(String data) {
      com.google.gson.Gson gson = new com.google.gson.Gson();
      // Null text yields the immutable empty list.
      if (data == null) {
         return Collections.emptyList();
      }

      return (List) gson.fromJson(data, new ObjectListTypeToken().getType());
   }
}
