package com.valtavik.fidelite.shopping.data.repository;

import f.c.e0.g_2;

import l.a.a_2;

/**
 * Only logs the failure; the error itself still flows downstream.
 */
final class PromoErrorLogger<T> implements g_2<Throwable> {
    public static final PromoErrorLogger INSTANCE = new PromoErrorLogger();

    PromoErrorLogger() {
    }

    @Override
    public final void a(Throwable th) {
        a_2.a(th, "Problem while retrieving Promos, returning cache...");
    }
}
