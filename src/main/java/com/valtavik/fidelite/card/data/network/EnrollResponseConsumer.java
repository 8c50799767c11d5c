package com.valtavik.fidelite.card.data.network;

/**
 * Type of the consumer object inside EnrollResponse.
 */
public final class EnrollResponseConsumer {

    public final String getId() {
        throw null;
    }
}
