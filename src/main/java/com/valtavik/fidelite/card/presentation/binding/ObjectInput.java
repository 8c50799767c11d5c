/*
 * Accepts any non-null value of any type; only null fails.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObjectInput<D> extends FormStateMapper<D> {
    public ObjectInput(Function1<? super ValueState<D>, Unit> onDataSetted) {
        super(onDataSetted);
    }

    @Override
    public boolean isValid(D value) {
        return value != null;
    }
}
