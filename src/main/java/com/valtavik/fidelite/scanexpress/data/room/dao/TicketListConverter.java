package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00042\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0007J\u0018\u0010\b\u001a\u0004\u0018\u00010\u00072\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0007\u00a8\u0006\n"},
   d2 = {"Lcom/valtavik/fidelite/scanexpress/data/room/scanexpress/TicketModelResponseListConverter;", "", "()V", "stringToTicketModelResponseList", "", "Lcom/valtavik/fidelite/scanexpress/data/model/response/TicketModelResponse;", "data", "", "ticketModelResponselListToString", "someObjects", "scanexpress_jumboProdRelease"}
)
public final class TicketListConverter {
   public final String ticketModelResponselListToString(List<TicketModelResponse> someObjects) {
      Gson gson = new Gson();
      return gson.toJson(someObjects);
   }

   public final List<TicketModelResponse> stringToTicketModelResponseList(String data) {
      Gson gson = new Gson();
      if (data == null) {
         return Collections.emptyList();
      }

      Type listType = new TicketListTypeToken().getType();
      return gson.fromJson(data, listType);
   }
}
