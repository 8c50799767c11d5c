/*
 * Immutable pair of a label and an amount. The amount is a boxed Float and can be null.
 */
package com.valtavik.fidelite.scanexpress.data.model.response;

/**
 * A promotion applied to a valued cart.
 */
public final class PromotionModel {
    private final String label;
    private final Float amount;

    public PromotionModel(String label, Float amount) {
        this.label = label;
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public Float getAmount() {
        return amount;
    }
}
