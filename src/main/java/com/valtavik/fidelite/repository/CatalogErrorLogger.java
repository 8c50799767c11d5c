/*
 * Singleton RxJava error consumer that logs a throwable with its stack trace at error level
 * through Timber, just before getCatalog resumes with the cache.
 */
package com.valtavik.fidelite.repository;

final class CatalogErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final CatalogErrorLogger INSTANCE = new CatalogErrorLogger();

    CatalogErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it, "Problem while retrieving Promos, returning cache...");
    }
}
