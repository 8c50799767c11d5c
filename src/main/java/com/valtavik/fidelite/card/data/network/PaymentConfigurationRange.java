package com.valtavik.fidelite.card.data.network;

/**
 * Range type for the deferred and cb4x entries. Bounds are exposed as boxed Float.
 */
public final class PaymentConfigurationRange {

    public final Float getLowerBound() {
        throw null;
    }

    public final Float getUpperBound() {
        throw null;
    }
}
