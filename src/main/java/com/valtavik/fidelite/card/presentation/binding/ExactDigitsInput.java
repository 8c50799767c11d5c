/*
 * Accepts a string only when it has exactly the configured length and every character is a digit;
 * the length rule comes from the parent and the digit scan is added here.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ExactDigitsInput extends LengthInput {
    public ExactDigitsInput(int expectedLength, Function1<? super ValueState<String>, Unit> onDataSetted) {
        super(expectedLength, onDataSetted);
    }

    public ExactDigitsInput(int expectedLength, Function1 onDataSetted, int mask, DefaultConstructorMarker marker) {
        // Setting bit 2 in mask replaces the listener with null.
        this(expectedLength, (mask & 2) != 0 ? null : onDataSetted);
    }

    @Override
    public boolean isValid(String value) {
        if (!super.isValid(value) || value == null) {
            return false;
        }
        int index = 0;
        // Example with length 4: "1234" passes, "12a4" stops at index 2 and fails, "123" fails the
        // length check before the scan.
        while (index < value.length()) {
            if (Character.isDigit(value.charAt(index))) {
                index++;
            } else {
                return false;
            }
        }
        return true;
    }
}
