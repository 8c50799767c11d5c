/*
 * Logs, through Timber at error level, any failure of the notification-enabled check that
 * NotificationViewModel subscribes to at creation.
 */
package com.valtavik.fidelite.notification;

import io.reactivex.functions.Consumer;

final class IsEnabledErrorHandler<T> implements Consumer<Throwable> {
    public static final IsEnabledErrorHandler INSTANCE = new IsEnabledErrorHandler();

    @Override
    public final void accept(Throwable value) {
        timber.log.Timber.e(value, "isNotificationEnabled onError: ");
    }
}
