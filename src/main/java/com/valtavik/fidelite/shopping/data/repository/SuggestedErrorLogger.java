/*
 * Logs a failed fetch in getFavoriteArticles before that stream falls back to the cached suggested
 * articles. Its message text matches PromoErrorLogger's.
 */
package com.valtavik.fidelite.shopping.data.repository;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SuggestedErrorLogger<T> implements Consumer<Throwable> {
    public static final SuggestedErrorLogger INSTANCE = new SuggestedErrorLogger();

    SuggestedErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        Timber.e(th, "Problem while retrieving Promos, returning cache...");
    }
}
