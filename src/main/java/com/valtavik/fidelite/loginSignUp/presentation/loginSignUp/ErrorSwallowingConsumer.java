package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import f.c.e0.g_2;

/**
 * Drops every Throwable it receives, so errors passed here leave no trace.
 */
final class ErrorSwallowingConsumer<T> implements g_2<Throwable> {
    public static final ErrorSwallowingConsumer INSTANCE = new ErrorSwallowingConsumer<>();

    ErrorSwallowingConsumer() {
    }

    @Override
    public final void a(Throwable e) {
    }
}
