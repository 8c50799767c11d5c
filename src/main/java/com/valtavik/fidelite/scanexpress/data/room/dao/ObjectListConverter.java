package com.valtavik.fidelite.scanexpress.data.room.dao;

import h.h0.d.k_2;

import java.util.Collections;
import java.util.List;

/**
 * Null input to the reverse conversion yields an empty list instead of null.
 */
public final class ObjectListConverter {
   public final String AnyListToString(List<? extends Object> someObjects) {
      k_2.b(someObjects, "someObjects");
      String json = (new d.c.c.e_2()).a(someObjects);
      return json;
   }

   public final List<Object> stringToAnyList(String data) {
      d.c.c.e_2 gson = new d.c.c.e_2();
      // Null data yields an empty list rather than null, and that list cannot be modified by
      // callers.
      if (data == null) {
         return Collections.emptyList();
      }

      return (List) gson.a(data, new ObjectListTypeToken().b());
   }
}
