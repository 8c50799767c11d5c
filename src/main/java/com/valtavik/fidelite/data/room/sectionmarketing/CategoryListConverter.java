/*
 * Serializes a Category list to JSON text with Gson for the categories column of
 * SectionMarketingDaoImpl; a null list throws before serialization.
 */
package com.valtavik.fidelite.data.room.sectionmarketing;

import com.valtavik.fidelite.domain.model.Category;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryListConverter {
    // Stores the category list as a JSON string column.
    public final String toJson(List<Category> someObjects) {
        Intrinsics.checkNotNullParameter(someObjects, "someObjects");
        Gson GSON = new Gson();
        return GSON.toJson(someObjects);
    }
}
