/*
 * Expiry policy that keeps the last update time both in a field and in shared preferences, so
 * validity survives an app restart. The constructor restores the stored time and isValid checks it
 * against a twelve hour window. markUpdated and invalidate change the field and the stored value
 * together.
 */
package com.valtavik.fidelite.cache.expiry;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesCacheExpiry implements PersistentCacheExpiryPolicy {

    private final Context context;

    private Long lastUpdated;

    private SharedPreferences preferences;

    /**
     * 43200000 ms, which is twelve hours; set only in the constructor.
     */
    private final int timeoutMillis;

    public boolean isValid() {
        Long l = this.lastUpdated;
        if (l == null) {
            return false;
        }

        long ts = l;
        // Valid only while less than the timeout has passed: updated at t, still valid at t +
        // 43199999 ms and expired at t + 43200000 ms.
        return System.currentTimeMillis() - ts < this.timeoutMillis;
    }

    public void markUpdated() {
        this.lastUpdated = System.currentTimeMillis();
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                Long ts = this.lastUpdated;
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so this call does not block.
                SharedPreferences.Editor updatedEditor = editor.putLong("STORE_CACHE_TS", ts != null ? ts : -1L);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }
    }

    public void invalidate() {
        // This clears the in-memory timestamp and the stored STORE_CACHE_TS, so the next instance
        // also starts invalid.
        this.lastUpdated = null;
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            prefs.edit().remove("STORE_CACHE_TS").apply();
        }
    }

    public SharedPreferencesCacheExpiry(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.timeoutMillis = 43200000;
        // Mode 0 opens the preferences file as private to this app.
        this.preferences = this.context.getSharedPreferences("STORE_CACHE_KEY", 0);
        SharedPreferences prefs = this.preferences;
        long storedTs;
        if (prefs != null) {
            storedTs = prefs.getLong("STORE_CACHE_TS", -1L);
        } else {
            storedTs = -1L;
        }

        Long storedValue = Long.valueOf(storedTs);
        Long initialValue;
        // -1 means no timestamp was stored yet
        if (storedTs != -1) {
            initialValue = storedValue;
        } else {
            initialValue = null;
        }

        this.lastUpdated = initialValue;
    }
}
