package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.Head;

import h.h0.d.k_2;

public final class HeadConverter {
   public final Head stringToAnyList(String data) {
      // Unlike the list converters, null data gets no empty fallback here.
      return (new d.c.c.e_2()).a(data, Head.class);
   }

   public final String AnyListToString(Head someObjects) {
      k_2.b(someObjects, "someObjects");
      return (new d.c.c.e_2()).a(someObjects);
   }
}
