package com.valtavik.fidelite.notification;

import f.c.e0.Consumer;

/**
 * Only logs a failed enabled-state query. notificationState is left untouched.
 */
final class IsEnabledErrorHandler<T> implements Consumer<Throwable> {
    public static final IsEnabledErrorHandler INSTANCE = new IsEnabledErrorHandler();

    @Override
    public final void accept(Throwable value) {
        l.a.a_2.a(value, "isNotificationEnabled onError: ");
    }
}
