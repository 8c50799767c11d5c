package com.valtavik.fidelite.repository;

/**
 * Logs store list fetch failures before getStores falls back to the cache.
 */
final class StoresErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final StoresErrorLogger INSTANCE = new StoresErrorLogger();

    StoresErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it, "Problem while retrieving Promos, returning cache...");
    }
}
