/*
 * Tracks whether cached discount offers are still fresh by keeping the time of the last update in
 * memory and in a private preferences file, so the time survives a restart. The constructor loads
 * the stored time, markUpdated writes the current time to both places, isValid compares it against
 * a ten-minute window, and invalidate drops the in-memory time.
 */
package com.valtavik.fidelite.discount.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtavik.fidelite.cache.expiry.CacheExpiry;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesDiscountCache implements CacheExpiry, DiscountCacheStrategy {
    private final Context context;
    /**
     * 10 * 60 * 1000 = 600000 ms, so entries count as fresh for ten minutes.
     */
    private final int cacheDurationMillis = 10 * 60 * 1000;
    private SharedPreferences preferences;
    private static final String OFFERS_CACHE_KEY = "OFFERS_CACHE_KEY";
    private static final String OFFERS_CACHE_TS = "OFFERS_CACHE_TS";

    private Long timestampMillis;

    public SharedPreferencesDiscountCache(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.context = context;
        this.preferences = context.getSharedPreferences(OFFERS_CACHE_KEY, Context.MODE_PRIVATE);
        // -1 is the default returned when no time has been stored yet.
        this.timestampMillis = preferences != null ? preferences.getLong(OFFERS_CACHE_TS, -1) : null;

        // The -1 default becomes null, meaning no update is known, so isValid returns false.
        if (timestampMillis != null && timestampMillis == -1L) {
            this.timestampMillis = null;
        }
    }

    @Override
    public boolean isValid() {
        // Example: updated at t=0, a check at 599999 ms is valid and one at 600000 ms is not.
        return timestampMillis != null
                && System.currentTimeMillis() - timestampMillis < cacheDurationMillis;
    }

    @Override
    public void markUpdated() {
        timestampMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putLong = editor.putLong(
                        OFFERS_CACHE_TS,
                        timestampMillis != null ? timestampMillis.longValue() : -1);
                if (putLong != null) {
                    // apply writes asynchronously, but the in-memory field already holds the new
                    // time.
                    putLong.apply();
                }
            }
        }
    }

    @Override
    public void invalidate() {
        timestampMillis = null;
    }
}
