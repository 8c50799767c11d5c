package com.valtavik.fidelite.card.data.network;

/**
 * Type of the externalLoyalty object inside AddExternalLoyaltiesResponse.
 */
public final class ExternalLoyalty {

    public final String getId() {
        throw null;
    }
}
