/*
 * Declares the app-wide settings store: reload and load state, remember-me, cart and badge
 * counters, a tutorial flag, vibration, sound and notification switches, change listeners, commit,
 * reset and clear.
 */
package com.valtavik.fidelite.cache;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Application preferences.
 */
public interface AppPreferences {

    void reload();

    void resetPreferences();

    boolean isLoaded();

    boolean isRememberMe();

    void setRememberMe(boolean value);

    void setCartCount(int value);

    int getCartCount();

    void commit();

    boolean isTutorialShown();

    int getBadgeCount();

    void setBadgeCount(int count);

    boolean isVibrationEnabled();

    void setVibrationEnabled(boolean enabled);

    void setSoundEnabled(boolean enabled);

    void setNotificationsEnabled(boolean enabled);

    /**
     * Takes a Kotlin function type, so Java callers must return Unit.INSTANCE from the listener.
     */
    void addChangeListener(Function1<? super Boolean, Unit> listener);

    void clear();

}
