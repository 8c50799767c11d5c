package com.valtavik.fidelite.notification;

import f.c.e0.Consumer;

/**
 * Only logs a failed save of the enabled flag. notificationState is left untouched.
 */
final class SetEnabledErrorHandler<T> implements Consumer<Throwable> {
    public static final SetEnabledErrorHandler INSTANCE = new SetEnabledErrorHandler();

    @Override
    public final void accept(Throwable value) {
        l.a.a_2.a(value, "setNotificationEnabled onError: ");
    }
}
