/*
 * Error callback that swallows every Throwable, for fire-and-forget subscriptions.
 */
package com.valtavik.fidelite.usecase;

import io.reactivex.functions.Consumer;

final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    ErrorIgnoringConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
