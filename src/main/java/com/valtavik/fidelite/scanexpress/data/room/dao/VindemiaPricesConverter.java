/*
 * Converts VindemiaPrices to and from JSON text with Gson, creating a new Gson instance on every
 * call.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.VindemiaPrices;
import com.google.gson.Gson;

public final class VindemiaPricesConverter {
   public final VindemiaPrices fromJson(String string) {
      return new Gson().fromJson(string, VindemiaPrices.class);
   }

   public final String toJson(VindemiaPrices vindemiAprices) {
      return new Gson().toJson(vindemiAprices);
   }
}
