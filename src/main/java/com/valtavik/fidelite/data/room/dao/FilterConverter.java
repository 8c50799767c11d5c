package com.valtavik.fidelite.data.room.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtavik.fidelite.data.model.response.Filter;

import java.util.List;

/**
 * Stores a store's filters as one JSON text column (filters); null stays null both ways.
 */
public final class FilterConverter {
    private final Gson gson = new Gson();

    public final String fromFilters(List<Filter> items) {
        if (items == null) {
            return null;
        }
        return gson.toJson(items);
    }

    public final List<Filter> toFilters(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<Filter>>() {
        }.getType());
    }
}
