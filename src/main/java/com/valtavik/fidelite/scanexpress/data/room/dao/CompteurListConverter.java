package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.Compteur;

import h.h0.d.k_2;

import java.util.Collections;
import java.util.List;

public final class CompteurListConverter {
   public final String compteurListToString(List<Compteur> someObjects) {
      k_2.b(someObjects, "someObjects");
      String json = (new d.c.c.e_2()).a(someObjects);
      return json;
   }

   public final List<Compteur> stringToTicketModelResponseList(String data) {
      d.c.c.e_2 gson = new d.c.c.e_2();
      // A null string gives an unmodifiable empty list rather than null, so callers need not
      // handle null here.
      if (data == null) {
         return Collections.emptyList();
      }

      // The result is cast unchecked to a list of Compteur.
      return (List) gson.a(data, new CompteurListTypeToken().b());
   }
}
