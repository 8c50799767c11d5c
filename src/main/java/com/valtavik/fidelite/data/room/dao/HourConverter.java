package com.valtavik.fidelite.data.room.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtavik.fidelite.data.model.response.Hour;

import java.util.List;

/**
 * Stores a store's opening hours as one JSON text column (hours); null stays null both ways.
 */
public final class HourConverter {
    private final Gson gson = new Gson();

    public final String fromHours(List<Hour> items) {
        if (items == null) {
            return null;
        }
        return gson.toJson(items);
    }

    public final List<Hour> toHours(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<Hour>>() {
        }.getType());
    }
}
