/*
 * Text state with an extra flag; NameInput sets it only for non-empty text that fails validation.
 */
package com.valtavik.fidelite.card.presentation.binding;

public final class TextState extends ValueState<String> {
    private final boolean filled;

    public TextState(String value, boolean active, boolean filled) {
        super(value, active);
        this.filled = filled;
    }

    public final boolean isFilled() {
        return this.filled;
    }
}
