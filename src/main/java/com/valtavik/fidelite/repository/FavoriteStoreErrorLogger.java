package com.valtavik.fidelite.repository;

/**
 * Logs favorite store fetch failures before getFavoriteStore falls back to the cached favorite.
 */
final class FavoriteStoreErrorLogger<T> implements f.c.e0.g_2<Throwable> {
    public static final FavoriteStoreErrorLogger INSTANCE = new FavoriteStoreErrorLogger();

    FavoriteStoreErrorLogger() {
    }

    @Override
    public final void a(Throwable it) {
        l.a.a_2.a(it, "Problem while retrieving favorite store, returning cache...");
    }
}
