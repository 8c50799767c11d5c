package com.ei.blueconsumersdk;

import java.util.Locale;

/**
 * Class representing a postponed payment strategy.
 * Mdt :  Transaction débitée à une date choisie du mois en cours
 */
public final class PostponedPaymentStrategy implements IPaymentStrategy {

    private String dayOfMonth;

    /**
     * Constructor for the postponed payment strategy, where the transaction will
     * be debited the current month on the specified day.
     * Mdt : Entrer le jour du mois où le paiement sera fait
     * @param day of the month used for the payment
     */
    public PostponedPaymentStrategy(int day) {
        // Only the range 1 to 31 is checked. Zero, negative values and 32 or more throw
        // IllegalArgumentException.
        if (day <= 0 || day > 31) {
            throw new IllegalArgumentException("Day of month parameter should be between 1 and 31.");
        }
        // Padded with zeros to two digits, e.g. 7 becomes "07", the same width as "00" and "99".
        this.dayOfMonth = String.format(Locale.US, "%02d", day);
    }

    @Override
    public final String getBarcodeValue() {
        return this.dayOfMonth;
    }
}
