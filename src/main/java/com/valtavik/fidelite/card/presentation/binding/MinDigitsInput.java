/*
 * Accepts a string at least the configured length long and made only of digits; null, a short
 * string or any non-digit fails.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class MinDigitsInput extends FormStateMapper<String> {
    private final int minLength;

    public MinDigitsInput(int minLength, Function1<? super ValueState<String>, Unit> onDataSetted) {
        super(onDataSetted);
        this.minLength = minLength;
    }

    @Override
    public boolean isValid(String value) {
        // Example with minimum 3: "12345" passes; "12" fails on length; "12x4" breaks out at index
        // 2 and falls through to false. A minimum of zero lets the empty string pass.
        if (value != null && value.length() >= this.minLength) {
            int index = 0;
            while (true) {
                if (index >= value.length()) {
                    return true;
                }
                if (!Character.isDigit(value.charAt(index))) {
                    break;
                }
                index++;
            }
        }
        return false;
    }

    public MinDigitsInput(int minLength, Function1 onDataSetted, int mask, DefaultConstructorMarker marker) {
        // Setting bit 2 in mask replaces the listener with null.
        this(minLength, (mask & 2) != 0 ? null : onDataSetted);
    }
}
