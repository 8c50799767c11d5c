/*
 * Checked exception whose only payload is a StateResponse, which catchers read back through
 * getState.
 */
package com.valtavik.fidelite.state;

import com.valtavik.fidelite.data.model.response.StateResponse;

public final class StateException extends Exception {

    private final StateResponse state;

    public StateException(StateResponse state) {
        // No detail message is passed, so getMessage returns null.
        super();
        this.state = state;
    }

    public final StateResponse getState() {
        return state;
    }

}
