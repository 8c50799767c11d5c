/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.ei.blueconsumersdk;

public class NonexistentSaltException extends Exception {

    public NonexistentSaltException(String message) {
        super(message);
    }
}
