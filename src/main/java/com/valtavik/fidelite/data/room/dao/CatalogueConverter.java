package com.valtavik.fidelite.data.room.dao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valtavik.fidelite.data.model.response.Catalogue;

import java.util.List;

/**
 * Stores a store's catalogues as one JSON text column (catalogues); null stays null both ways.
 * The validity dates are written in ISO 8601 with milliseconds and zone, so they read back
 * unchanged whatever the device locale or time zone.
 */
public final class CatalogueConverter {
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    public final String fromCatalogues(List<Catalogue> items) {
        if (items == null) {
            return null;
        }
        return gson.toJson(items);
    }

    public final List<Catalogue> toCatalogues(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<Catalogue>>() {
        }.getType());
    }
}
