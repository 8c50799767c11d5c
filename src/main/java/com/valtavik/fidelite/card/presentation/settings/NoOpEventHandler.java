package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.card.presentation.binding.ValueState;

import h.Unit;

import h.h0.c.Function1;
import h.h0.d.Lambda;

/**
 * Shared change handler for the card name input. It ignores every state and always returns
 * Unit.INSTANCE.
 */
final class NoOpEventHandler extends Lambda implements Function1<ValueState<String>, Unit> {

    public final static NoOpEventHandler INSTANCE=new NoOpEventHandler();

    NoOpEventHandler() {
        super(1);
    }

    /**
     * Takes no action for any state, including null.
     */
    public final void handleEvent(ValueState<String> it) {

    }

    @Override
    public Unit invoke(ValueState<String> it) {
        handleEvent(it);
        return Unit.INSTANCE;
    }
}
