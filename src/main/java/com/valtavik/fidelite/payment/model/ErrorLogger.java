package com.valtavik.fidelite.payment.model;

import io.reactivex.functions.Consumer;

/**
 * Shared stateless Consumer for RxJava error callbacks; each throwable is passed to Timber.e.
 */
final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable t) {
        timber.log.Timber.e(t);
    }
}
