package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import f.c.e0.g_2;

/**
 * Ignores every Throwable it gets, so an error here is silently lost.
 */
final class ErrorIgnoringConsumer<T> implements g_2<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    ErrorIgnoringConsumer() {
    }

    @Override
    public final void a(Throwable e) {
    }
}
