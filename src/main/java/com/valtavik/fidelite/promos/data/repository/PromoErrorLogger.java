/*
 * Logs a stream error through Timber, noting that cached promos are returned instead; the shared
 * instance serves as an error callback.
 */
package com.valtavik.fidelite.promos.data.repository;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PromoErrorLogger<T> implements Consumer<Throwable> {
    public static final PromoErrorLogger instance = new PromoErrorLogger();

    PromoErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Problem while retrieving Promos, returning cache...");
    }
}
