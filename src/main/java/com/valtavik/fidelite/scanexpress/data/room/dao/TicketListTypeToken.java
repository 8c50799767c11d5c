/*
 * Gson type token carrying the list-of-TicketModelResponse type that TicketListConverter parses
 * JSON into.
 */
package com.valtavik.fidelite.scanexpress.data.room.dao;

import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TicketListTypeToken extends TypeToken<List<? extends TicketModelResponse>> {
   TicketListTypeToken() {
   }
}
