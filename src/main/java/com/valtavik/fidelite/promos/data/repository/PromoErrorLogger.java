package com.valtavik.fidelite.promos.data.repository;

import f.c.e0.Consumer;

import l.a.a_2;

final class PromoErrorLogger<T> implements Consumer<Throwable> {
    public static final PromoErrorLogger instance = new PromoErrorLogger();

    PromoErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        // Only logs the error; any fallback to the cache happens in the caller.
        a_2.a(it, "Problem while retrieving Promos, returning cache...");
    }
}
