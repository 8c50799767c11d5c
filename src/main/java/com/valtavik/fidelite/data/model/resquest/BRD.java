package com.valtavik.fidelite.data.model.resquest;

/**
 * The BRD opt-in part of an opt-in request: the campaign id and whether the user opts in.
 */
public final class BRD {
    private final String id;
    private final boolean optin;

    public BRD(String id, boolean optin) {
        this.id = id;
        this.optin = optin;
    }

    public String getId() {
        return id;
    }

    public boolean getOptin() {
        return optin;
    }
}
