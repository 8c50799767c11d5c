package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.Compteur;

import java.util.List;

// Captures the generic list type for JSON deserialization.
public final class CompteurListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Compteur>> {
   /**
    * Package-private, so only classes in this package can create instances.
    */
   CompteurListTypeToken() {
   }
}
