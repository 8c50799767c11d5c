/*
 * Singleton RxJava error consumer that logs only the throwable's string form, with no stack trace,
 * at debug level for the SAP-code store lookup.
 */
package com.valtavik.fidelite.repository;

final class FavoriteSapCodeErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final FavoriteSapCodeErrorLogger INSTANCE = new FavoriteSapCodeErrorLogger();

    FavoriteSapCodeErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.d("error: " + it);
    }
}
