package com.valtavik.fidelite.notification;

import io.reactivex.functions.Consumer;

/**
 * Only logs a failed save of the enabled flag. notificationState is left untouched.
 */
final class SetEnabledErrorHandler<T> implements Consumer<Throwable> {
    public static final SetEnabledErrorHandler INSTANCE = new SetEnabledErrorHandler();

    @Override
    public final void accept(Throwable value) {
        timber.log.Timber.e(value, "setNotificationEnabled onError: ");
    }
}
