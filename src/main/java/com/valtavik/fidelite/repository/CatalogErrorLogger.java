package com.valtavik.fidelite.repository;

/**
 * Logs catalog fetch failures before getCatalog falls back to the cached lookup.
 */
final class CatalogErrorLogger<T> implements f.c.e0.g_2<Throwable> {
    public static final CatalogErrorLogger INSTANCE = new CatalogErrorLogger();

    CatalogErrorLogger() {
    }

    @Override
    public final void a(Throwable it) {
        l.a.a_2.a(it, "Problem while retrieving Promos, returning cache...");
    }
}
