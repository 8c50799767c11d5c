/*
 * Logs a failed shopping-list fetch in getArticles before that stream falls back to the cached
 * articles; it only logs and does not handle the error.
 */
package com.valtavik.fidelite.shopping.data.repository;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PromoErrorLogger<T> implements Consumer<Throwable> {
    public static final PromoErrorLogger INSTANCE = new PromoErrorLogger();

    PromoErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        Timber.e(th, "Problem while retrieving Promos, returning cache...");
    }
}
