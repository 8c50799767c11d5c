package com.valtavik.fidelite.scanexpress.data.room.dao;

import java.util.List;

// Captures the generic list type for JSON deserialization.
public final class ObjectListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Object>> {
   /**
    * Package-private, so only classes in this package can create instances.
    */
   ObjectListTypeToken() {
   }
}
