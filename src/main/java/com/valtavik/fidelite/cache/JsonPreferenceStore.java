/*
 * Abstract base for storing D values, built from SharedPreferences, Gson, two preference keys and
 * D's class.
 */
package com.valtavik.fidelite.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public abstract class JsonPreferenceStore<D> {

    public JsonPreferenceStore(SharedPreferences preferences, Gson gson, String prefsKeyId, String prefsKeyData, Class<D> dataClass) {
    }

}
