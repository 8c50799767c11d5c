/*
 * Immutable holder of one flag; ValidatedInput reads it as whether the stored value is valid.
 */
package com.valtavik.fidelite.card.presentation.binding;

public class StateFlag {
    private final boolean active;

    public StateFlag(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }
}
