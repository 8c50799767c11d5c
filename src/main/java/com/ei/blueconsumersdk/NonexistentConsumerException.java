/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.ei.blueconsumersdk;

public class NonexistentConsumerException extends Exception {

    public NonexistentConsumerException(String message) {
        super(message);
    }
}
