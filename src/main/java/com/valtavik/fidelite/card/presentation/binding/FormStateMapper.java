/*
 * Holds a value exactly as given and wraps it in a ValueState that pairs the value with the result
 * of isValid. Its optional listener over ValueState is handed to ValidatedInput.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FormStateMapper<D> extends ValidatedInput<D, ValueState<D>> {
    @Override
    public ValueState<D> createState(D value) {
        return new ValueState<>(value, isValid(value));
    }

    @Override
    public D normalize(D value) {
        return value;
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects the default (null) listener
    public FormStateMapper(Function1 listener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : listener);
    }

    public FormStateMapper(Function1<? super ValueState<D>, Unit> listener) {
        super(listener);
    }

    public FormStateMapper() {
        // Passes mask 1 so the default-argument constructor substitutes null for the listener, and
        // the null listener argument here is ignored.
        this(null, 1, null);
    }
}
