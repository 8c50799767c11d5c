/*
 * Name field that also accepts a null or empty name. Because the parent's isValid and createState
 * both call isNameValid, this override changes both.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionalNameInput extends NameInput {
    public OptionalNameInput(Function1<? super ValueState<String>, Unit> onDataSetted) {
        super(onDataSetted);
    }

    // An empty name is accepted.
    @Override
    public boolean isNameValid(String value) {
        return value == null || value.length() == 0 || super.isNameValid(value);
    }
}
