/*
 * Logs a stream error through Timber at error level and does nothing else, so used with doOnError
 * the error still flows on downstream.
 */
package com.valtavik.fidelite.shopping.data.repository;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

/**
 * A specific error logger for categories.
 */
final class CategoryErrorLogger<T> implements Consumer<Throwable> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final CategoryErrorLogger INSTANCE = new CategoryErrorLogger();

    @Override
    public final void accept(@NotNull Throwable it) {
        Timber.e(it, "Problem while retrieving Promos, returning cache...");
    }

}
