/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.ei.blueconsumersdk;

public class NonexistentSDKIdException extends Exception {

    public NonexistentSDKIdException(String message) {
        super(message);
    }
}
