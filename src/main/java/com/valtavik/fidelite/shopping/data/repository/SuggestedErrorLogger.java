package com.valtavik.fidelite.shopping.data.repository;

import f.c.e0.g_2;

import l.a.a_2;

/**
 * Logs the favorites fetch failure only; the error keeps flowing downstream.
 */
final class SuggestedErrorLogger<T> implements g_2<Throwable> {
    public static final SuggestedErrorLogger INSTANCE = new SuggestedErrorLogger();

    SuggestedErrorLogger() {
    }

    @Override
    public final void a(Throwable th) {
        a_2.a(th, "Problem while retrieving Promos, returning cache...");
    }
}
