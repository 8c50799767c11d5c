/*
 * Accepts a string whose length equals the length given at construction; null always fails.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LengthInput extends FormStateMapper<String> {
    private final int expectedLength;

    public LengthInput(int expectedLength, Function1<? super ValueState<String>, Unit> onDataSetted) {
        super(onDataSetted);
        this.expectedLength = expectedLength;
    }

    public LengthInput(int expectedLength, Function1 onDataSetted, int mask, DefaultConstructorMarker marker) {
        // Setting bit 2 in mask replaces the listener with null; the marker is not used.
        this(expectedLength, (mask & 2) != 0 ? null : onDataSetted);
    }

    @Override
    public boolean isValid(String value) {
        // Example with length 3: "abc" passes, "ab" and "abcd" fail.
        return value != null && value.length() == this.expectedLength;
    }
}
