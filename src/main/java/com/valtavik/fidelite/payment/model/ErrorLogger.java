package com.valtavik.fidelite.payment.model;

import io.reactivex.functions.Consumer;

/**
 * Shared stateless Consumer for RxJava error callbacks; each throwable is passed to l.a.a_2.a.
 */
final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable t) {
        l.a.a_2.a(t);
    }
}
