package com.valtavik.fidelite.data.model.response;

/**
 * One payment of a receipt, as the API gives it: how it was paid (e.g. "Carte bancaire") and the
 * amount.
 */
public final class PaymentMode {
    private String description;
    private Double value;

    public PaymentMode() {
    }

    public PaymentMode(String description, Double value) {
        this.description = description;
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public Double getValue() {
        return value;
    }
}
