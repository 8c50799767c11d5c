package com.valtavik.fidelite.data.model.response;

/**
 * The API's answer to an unclipped BRD offer; the caller reloads the offers after it. Nothing in the app reads its content.
 */
public final class DeclipOfferResponse {

    public DeclipOfferResponse() {
    }
}
