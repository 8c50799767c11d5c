/*
 * An RxJava error consumer that discards any Throwable silently, shared as one INSTANCE by
 * removeFavoriteStore's subscription.
 */
package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import io.reactivex.functions.Consumer;

final class ErrorSwallowingConsumer<T> implements Consumer<Throwable> {
    public static final ErrorSwallowingConsumer INSTANCE = new ErrorSwallowingConsumer<>();

    ErrorSwallowingConsumer() {
    }

    @Override
    public final void accept(Throwable e) {
    }
}
