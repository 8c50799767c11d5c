/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.ei.blueconsumersdk;

public class InvalidPaymentCardException extends Exception {

    public InvalidPaymentCardException(String message) {
        super(message);
    }
}
