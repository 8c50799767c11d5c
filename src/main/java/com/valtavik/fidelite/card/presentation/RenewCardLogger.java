package com.valtavik.fidelite.card.presentation;

import com.valtavik.fidelite.domain.model.Me;

import io.reactivex.functions.Consumer;

/**
 * Success consumer for renewCard. It builds a message from the renewed Me, hands it to Timber.d,
 * and changes no state.
 */
final class RenewCardLogger implements Consumer<Me> {
    public static final RenewCardLogger INSTANCE = new RenewCardLogger();

    RenewCardLogger() {
    }

    @Override
    public final void accept(Me me) {
        timber.log.Timber.d("card renew: " + me, new Object[0]);
    }
}
