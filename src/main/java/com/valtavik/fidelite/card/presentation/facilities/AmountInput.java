package com.valtavik.fidelite.card.presentation.facilities;

import com.valtavik.fidelite.card.presentation.binding.FormStateMapper;

/**
 * The purchase amount typed in a fees simulation, in euros ("120", "89,90" or "89.90"). Valid when
 * it reads as an amount above zero.
 */
public final class AmountInput extends FormStateMapper<String> {

    @Override
    public boolean isValid(String value) {
        Double euros = toEuros(value);
        return euros != null && euros > 0;
    }

    /** The amount in euros, or null when the text is no amount. */
    public static Double toEuros(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
