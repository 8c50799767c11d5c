/*
 * Singleton RxJava error consumer that logs the throwable's string form at debug level when
 * getStores fails inside getFavoriteStoreBySapCode.
 */
package com.valtavik.fidelite.repository;

final class SapCodeErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final SapCodeErrorLogger INSTANCE = new SapCodeErrorLogger();

    SapCodeErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.d("error: " + it);
    }
}
