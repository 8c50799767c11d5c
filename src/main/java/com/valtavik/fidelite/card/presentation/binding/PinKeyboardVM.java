/*
 * Receives PIN keypad input; PinKeyboardBindingsKt wires each button to these.
 */
package com.valtavik.fidelite.card.presentation.binding;

public interface PinKeyboardVM {
    void onBackspace();

    void onDigit(int digit);

    void onFingerprint();
}
