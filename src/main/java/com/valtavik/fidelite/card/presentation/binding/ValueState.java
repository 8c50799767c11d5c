/*
 * Immutable pair of a value, which may be null, and the inherited active flag.
 */
package com.valtavik.fidelite.card.presentation.binding;

public class ValueState<D> extends StateFlag {
    private final D value;

    public ValueState(D value, boolean active) {
        super(active);
        this.value = value;
    }

    public final D getValue() {
        return this.value;
    }
}
