/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.ei.blueconsumersdk;

public class NonexistentKeyPairException extends Exception {

    public NonexistentKeyPairException(String message) {
        super(message);
    }
}
