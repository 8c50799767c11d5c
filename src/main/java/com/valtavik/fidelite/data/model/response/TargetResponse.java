package com.valtavik.fidelite.data.model.response;

/**
 * The API's answer to a promotion added to a client's targets. Nothing in the app reads its content.
 */
public final class TargetResponse {

    public TargetResponse() {
    }
}
