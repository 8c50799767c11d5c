package com.valtavik.fidelite.repository;

/**
 * Logs failures of the cached ById lookup in getFavoriteStoreBySapCode.
 */
final class FavoriteSapCodeErrorLogger<T> implements f.c.e0.g_2<Throwable> {
    public static final FavoriteSapCodeErrorLogger INSTANCE = new FavoriteSapCodeErrorLogger();

    FavoriteSapCodeErrorLogger() {
    }

    @Override
    public final void a(Throwable it) {
        l.a.a_2.b("error: " + it);
    }
}
