/*
 * Tracks whether cached data is fresh by persisting the time of its last update in
 * SharedPreferences, so the state outlives the process. The constructor loads the stored time,
 * markUpdated records the current time, and invalidate clears it. isValid then checks whether now
 * is earlier than the stored time plus four hours. Each change writes both the in-memory timestamp
 * and the stored preference.
 */
package com.valtavik.fidelite.scanexpress.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtavik.fidelite.cache.expiry.CacheExpiry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;

public final class TransactionIdCache implements CacheExpiry {

    private final Context context;
    private SharedPreferences preferences;
    /**
     * Last update time in epoch milliseconds, or null when none is stored.
     */
    private Long timestamp;

    public TransactionIdCache(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = this.context.getSharedPreferences("TRANSACTION_ID_CACHE_KEY", 0);
        SharedPreferences sharedPreferences = this.preferences;
        this.timestamp = sharedPreferences != null ? Long.valueOf(sharedPreferences.getLong("TRANSACTION_ID_CACHE_TS", -1L)) : null;
        Long storedTimestamp = this.timestamp;
        // -1 marks that no timestamp has been stored
        if (storedTimestamp != null && storedTimestamp.longValue() == -1L) {
            this.timestamp = null;
        }
    }

    // Valid until four hours after the last update
    @Override
    public boolean isValid() {
        boolean before;
        Date date = new Date();
        Long storedTimestamp = this.timestamp;
        // A null timestamp falls back to epoch 0, whose four-hour window is long past, so isValid
        // returns false.
        date.setTime(storedTimestamp != null ? storedTimestamp.longValue() : 0L);
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(cal1, "cal1");
        cal1.setTime(date);
        // Field 10 is Calendar.HOUR, so this adds four hours; a stored time of 09:00 gives a
        // deadline of 13:00.
        cal1.add(10, 4);
        Intrinsics.checkExpressionValueIsNotNull(cal2, "cal2");
        cal2.setTime(new Date());
        before = cal2.before(cal1);
        return before;
    }

    @Override
    public void markUpdated() {
        timber.log.Timber.d("data is set " + Unit.INSTANCE);
        this.timestamp = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                Long storedTimestamp = this.timestamp;
                SharedPreferences.Editor editor2 = editor.putLong("TRANSACTION_ID_CACHE_TS", storedTimestamp != null ? storedTimestamp.longValue() : -1L);
                if (editor2 != null) {
                    // apply writes in the background, but the in-memory timestamp is already set,
                    // so isValid sees the change at once.
                    editor2.apply();
                }
            }
        }
    }

    @Override
    public void invalidate() {
        this.timestamp = null;
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                Long storedTimestamp = this.timestamp;
                // The timestamp was just cleared, so this writes the -1 sentinel that the
                // constructor reads back as null.
                SharedPreferences.Editor editor2 = editor.putLong("TRANSACTION_ID_CACHE_TS", storedTimestamp != null ? storedTimestamp.longValue() : -1L);
                if (editor2 != null) {
                    editor2.apply();
                }
            }
        }
    }

}
