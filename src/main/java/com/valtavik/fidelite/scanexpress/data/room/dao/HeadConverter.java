/*
 * Maps one Head object to and from JSON text with a fresh Gson instance per call; this code adds
 * no null handling of its own.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.Head;

import kotlin.jvm.internal.Intrinsics;

public final class HeadConverter {
   public final Head stringToAnyList(String data) {
      return (new com.google.gson.Gson()).fromJson(data, Head.class);
   }

   public final String AnyListToString(Head someObjects) {
      return (new com.google.gson.Gson()).toJson(someObjects);
   }
}
