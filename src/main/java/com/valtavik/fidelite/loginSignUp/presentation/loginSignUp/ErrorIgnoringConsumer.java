/*
 * An RxJava error consumer that drops every Throwable it receives, shared as one INSTANCE by
 * removeTransactionId's subscription.
 */
package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import io.reactivex.functions.Consumer;

final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    ErrorIgnoringConsumer() {
    }

    @Override
    public final void accept(Throwable e) {
    }
}
