/*
 * Keeps user settings and counters in two private SharedPreferences files: "notifs_prefs", which
 * clear() wipes, and "do_not_clear_on_disconnect", which it leaves alone. Each accessor first
 * checks its file for null and falls back to a fixed result: without a file, remember-me,
 * vibration and the isLoaded flag read true, the tutorial flag reads false, and counters read 0
 * and writes are skipped. Boolean flags are written with apply, and counters with commit. The
 * listener built by addChangeListener watches only the second file, and reload unregisters it.
 */
package com.valtavik.fidelite.cache;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Objects;
import com.valtavik.fidelite.domain.repository.UserPrefsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserPrefsStore implements AppPreferences, UserPrefsRepository {

    private final Context context;
    private SharedPreferences notifsPrefs;
    private SharedPreferences notClearPrefs;

    /**
     * Holds only the most recent listener; the strong reference matters because SharedPreferences
     * keeps registered listeners weakly.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    private static final String PREFERENCES_FILE_NAME = "notifs_prefs";
    private static final String DO_NOT_CLEAR_PREFERENCES_FILE_NAME = "do_not_clear_on_disconnect";

    private static final String PROMO_USER_PREFS         = "first_promo";
    private static final String NOTIFS_USER_PREFS        = "notifs_activated";
    private static final String VIBRATION_USER_PREFS     = "first_launch";
    private static final String FIRST_LAUNCH_PREFS_KEY   = "already_shown";
    private static final  String NOTIFS_COUNT   = "notifs_count";
    private static final  String NOTIFS_POP_UP_COUNT   = "notifs_pop_up_count";
    private static final String NEAREST_STORE_SHOWN = "nearest_store_shown";

    public UserPrefsStore(Context context) {
        this.context = context;
        notifsPrefs = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        notClearPrefs = context.getSharedPreferences(DO_NOT_CLEAR_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setRememberMe(boolean enable) {
        if (notifsPrefs != null){
            SharedPreferences.Editor editor = notifsPrefs.edit();
            // Stored under "first_promo" in the cleared file, so remember-me returns to its
            // default of true after clear().
            editor.putBoolean(PROMO_USER_PREFS, enable);
            editor.apply();
        }
    }

    @Override
    public void setNearestStoreShown() {
        if (notifsPrefs != null) {
            // Only ever writes true, and nothing in this class reads the key; clear() is the only
            // thing that removes it.
            notifsPrefs.edit().putBoolean(NEAREST_STORE_SHOWN, true).apply();
        }
    }

    @Override
    public boolean isRememberMe() {
        // True both without a file and when the key was never written.
        return notifsPrefs == null || notifsPrefs.getBoolean(PROMO_USER_PREFS, true);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        if (notClearPrefs != null){
            SharedPreferences.Editor editor = notClearPrefs.edit();
            // Writes the flag that isLoaded reads and that the addChangeListener callback reacts
            // to; it lives in the file clear() leaves intact.
            editor.putBoolean(NOTIFS_USER_PREFS, enabled);
            editor.apply();
        }
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        if (notifsPrefs != null){
            SharedPreferences.Editor editor = notifsPrefs.edit();
            editor.putBoolean(VIBRATION_USER_PREFS, enabled);
            editor.apply();
        }
    }

    @Override
    public boolean isVibrationEnabled() {
        return notifsPrefs == null || notifsPrefs.getBoolean(VIBRATION_USER_PREFS, true);
    }

    @Override
    public boolean isTutorialShown() {
        // False without a file or when unset; the key it reads is the one setNotificationsEnabled
        // writes.
        return notifsPrefs != null && notifsPrefs.getBoolean(FIRST_LAUNCH_PREFS_KEY, false);
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        if (notifsPrefs != null){
            SharedPreferences.Editor editor = notifsPrefs.edit();
            // Writes the same key isTutorialShown reads, so the value passed here is what that
            // method returns.
            editor.putBoolean(FIRST_LAUNCH_PREFS_KEY, enabled);
            editor.apply();
        }
    }

    @Override
    public void setBadgeCount(int count) {
        if (notClearPrefs != null) {
            SharedPreferences.Editor editor = notClearPrefs.edit();
            editor.putInt(NOTIFS_POP_UP_COUNT, count);
            // commit writes synchronously before returning, unlike the apply calls used for the
            // boolean flags.
            editor.commit();
        }
    }

    @Override
    public int getBadgeCount() {
        int cnt = 0;
        // Yields 0 when the file is missing or the count was never stored.
        if (notClearPrefs != null) cnt = notClearPrefs.getInt(NOTIFS_POP_UP_COUNT, cnt);
        return cnt;
    }

    @Override
    public void reload() {
        if (notClearPrefs != null) {
            // Removes the listener from the latest addChangeListener call; listeners from earlier
            // calls are no longer referenced here and stay registered.
            notClearPrefs.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    @Override
    public void commit() {
        // Adds one to the stored cart count, so 4 becomes 5; with no file, the read gives 0 and
        // the write is skipped.
        setCartCount(getCartCount() + 1);
    }

    @Override
    public void setCartCount(int count) {
        if (notClearPrefs != null) {
            SharedPreferences.Editor editor = notClearPrefs.edit();
            editor.putInt(NOTIFS_COUNT, count);
            editor.commit();
        }
    }

    @Override
    public int getCartCount() {
        int cnt = 0;
        if (notClearPrefs != null) cnt = notClearPrefs.getInt(NOTIFS_COUNT, cnt);
        return cnt;
    }

    // Without preferences the notifications count as activated.
    @Override
    public boolean isLoaded() {
        return notClearPrefs == null || notClearPrefs.getBoolean(NOTIFS_USER_PREFS, false);
    }

    @Override
    public void resetPreferences() {
        // Adds one to the stored badge count, so 2 becomes 3, and it is written synchronously
        // through setBadgeCount.
        setBadgeCount(getBadgeCount() +  1);
    }

    @Override
    public void addChangeListener(final Function1<? super Boolean, Unit> listener) {
        // Replaces any earlier listener in the field before registering the new one.
        preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
                                                  final String key) {
                // Objects.equals tolerates a null key; only the sound flag's key fires, and
                // isLoaded rereads the file, so the callback receives the stored value.
                if (Objects.equals(key, NOTIFS_USER_PREFS)) {
                    listener.invoke(isLoaded());
                }
            }
        };
        if (notClearPrefs != null) {
            notClearPrefs.registerOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    @Override
    public void clear() {
        // Only the first file is cleared, so badge and cart counts and the sound flag in the
        // second file survive.
        if (notifsPrefs != null){
            SharedPreferences.Editor editor = notifsPrefs.edit();
            if (editor != null) {
                SharedPreferences.Editor clear = editor.clear();
                if (clear != null)
                    clear.apply();
            }
        }
    }


}
