package com.valtavik.fidelite.repository;

/**
 * Logs failures of the full store load in getFavoriteStoreBySapCode.
 */
final class SapCodeErrorLogger<T> implements f.c.e0.g_2<Throwable> {
    public static final SapCodeErrorLogger INSTANCE = new SapCodeErrorLogger();

    SapCodeErrorLogger() {
    }

    @Override
    public final void a(Throwable it) {
        l.a.a_2.b("error: " + it);
    }
}
