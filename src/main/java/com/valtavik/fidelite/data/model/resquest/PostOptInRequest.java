package com.valtavik.fidelite.data.model.resquest;

/**
 * The body of the BRD opt-in call.
 */
public final class PostOptInRequest {
    private final BRD brd;

    public PostOptInRequest(BRD brd) {
        this.brd = brd;
    }

    public BRD getBrd() {
        return brd;
    }
}
