/*
 * Function object that accepts a string value state and ignores it; ModifyCardNameViewModelImpl
 * passes its INSTANCE to NonEmptyInput, so input state events cause no side effect there.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.card.presentation.binding.ValueState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpEventHandler extends Lambda<Unit> implements Function1<ValueState<String>, Unit> {

    public final static NoOpEventHandler INSTANCE=new NoOpEventHandler();

    NoOpEventHandler() {
        super(1);
    }

    public final void handleEvent(ValueState<String> it) {

    }

    @Override
    public Unit invoke(ValueState<String> it) {
        handleEvent(it);
        return Unit.INSTANCE;
    }
}
