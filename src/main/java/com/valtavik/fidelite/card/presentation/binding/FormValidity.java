/*
 * An immutable pair of flags: whether a form has been touched and whether it is valid.
 */
package com.valtavik.fidelite.card.presentation.binding;

public final class FormValidity {
    private final boolean touched;
    private final boolean valid;

    /**
     * Both flags are set only here, and no setters exist.
     */
    public FormValidity(boolean touched, boolean valid) {
        this.touched = touched;
        this.valid = valid;
    }

    public final boolean getTouched() {
        return this.touched;
    }

    public final boolean getValid() {
        return this.valid;
    }
}
