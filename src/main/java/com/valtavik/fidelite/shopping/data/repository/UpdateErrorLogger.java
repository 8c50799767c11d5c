package com.valtavik.fidelite.shopping.data.repository;

import f.c.e0.g_2;

import l.a.a_2;

/**
 * Logs a failed background list update, with no message of its own.
 */
final class UpdateErrorLogger<T> implements g_2<Throwable> {
    public static final UpdateErrorLogger INSTANCE = new UpdateErrorLogger();

    UpdateErrorLogger() {
    }

    @Override
    public final void a(Throwable th) {
        a_2.a(th);
    }
}
