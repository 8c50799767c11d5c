/*
 * Error callback for the background upload in saveArticles when failOnRemoteError is false. It
 * only logs, so the caller never sees upload failures.
 */
package com.valtavik.fidelite.shopping.data.repository;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UpdateErrorLogger<T> implements Consumer<Throwable> {
    public static final UpdateErrorLogger INSTANCE = new UpdateErrorLogger();

    UpdateErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        Timber.e(th);
    }
}
