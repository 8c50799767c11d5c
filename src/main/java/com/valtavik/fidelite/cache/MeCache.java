package com.valtavik.fidelite.cache;

import android.content.SharedPreferences;

import com.valtavik.fidelite.domain.model.Me;

import d.c.c.e_2;

import h.h0.d.k_2;

public final class MeCache extends JsonPreferenceStore<Me> implements MeCacheMarker {

    public MeCache(SharedPreferences preferences, e_2 gson) {
        // The keys ME_ID and ME_INFOS and the class Me are fixed here, so callers supply only
        // preferences and gson.
        super(preferences, gson, "ME_ID", "ME_INFOS", Me.class);
        k_2.b(preferences, "preferences");
        k_2.b(gson, "gson");
    }
}
