/*
 * Converts Compteur lists to and from JSON text with a new Gson instance per call, so a whole list
 * can be stored in a single text column.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.Compteur;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class CompteurListConverter {
   public final String compteurListToString(List<Compteur> someObjects) {
      String json = (new com.google.gson.Gson()).toJson(someObjects);
      return json;
   }

   public final List<Compteur> stringToTicketModelResponseList(String data) {
      com.google.gson.Gson gson = new com.google.gson.Gson();
      // Only null input maps to the immutable empty list; any other text is parsed as-is.
      if (data == null) {
         return Collections.emptyList();
      }

      return (List) gson.fromJson(data, new CompteurListTypeToken().getType());
   }
}
