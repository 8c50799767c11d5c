/*
 * Singleton RxJava error consumer that logs the throwable with its stack trace through Timber when
 * the favorite store API call fails, before the cached favorite is used.
 */
package com.valtavik.fidelite.repository;

final class FavoriteStoreErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final FavoriteStoreErrorLogger INSTANCE = new FavoriteStoreErrorLogger();

    FavoriteStoreErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it, "Problem while retrieving favorite store, returning cache...");
    }
}
