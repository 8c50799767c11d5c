/*
 * Accepts any string with at least one character.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonEmptyInput extends FormStateMapper<String> {
    public NonEmptyInput(Function1<? super ValueState<String>, Unit> onDataSetted) {
        super(onDataSetted);
    }

    @Override
    public boolean isValid(String value) {
        // XOR with true negates the emptiness test, so null and "" fail.
        return (value == null || value.length() == 0) ^ true;
    }
}
