package com.valtavik.fidelite.repository;

/**
 * Logs store list fetch failures before getStores falls back to the cache.
 */
final class StoresErrorLogger<T> implements f.c.e0.g_2<Throwable> {
    public static final StoresErrorLogger INSTANCE = new StoresErrorLogger();

    StoresErrorLogger() {
    }

    @Override
    public final void a(Throwable it) {
        l.a.a_2.a(it, "Problem while retrieving Promos, returning cache...");
    }
}
