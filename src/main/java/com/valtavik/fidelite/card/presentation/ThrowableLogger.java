/*
 * Shared RxJava error consumer that logs each received Throwable through Timber at error level,
 * using one singleton.
 */
package com.valtavik.fidelite.card.presentation;

final class ThrowableLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final void accept(Throwable e) {
        timber.log.Timber.e(e);
    }
}
