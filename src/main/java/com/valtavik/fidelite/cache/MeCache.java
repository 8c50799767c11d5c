/*
 * Configures the JSON preference store for the Me model with the fixed keys ME_ID and ME_INFOS;
 * all reading and writing comes from the superclass.
 */
package com.valtavik.fidelite.cache;

import android.content.SharedPreferences;

import com.valtavik.fidelite.domain.model.Me;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class MeCache extends JsonPreferenceStore<Me> implements MeCacheMarker {

    public MeCache(SharedPreferences preferences, Gson gson) {
        super(preferences, gson, "ME_ID", "ME_INFOS", Me.class);
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
    }
}
