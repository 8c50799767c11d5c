/*
 * Logs a failure at debug level through Timber as "error: " plus the throwable. Used with
 * doOnError, it observes the error without stopping it.
 */
package com.valtavik.fidelite.usecase;

import io.reactivex.functions.Consumer;

final class ErrorLoggingConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    ErrorLoggingConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
        timber.log.Timber.d("error: ".concat(String.valueOf(throwable)));
    }
}
