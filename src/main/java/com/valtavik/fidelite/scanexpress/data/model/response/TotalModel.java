package com.valtavik.fidelite.scanexpress.data.model.response;

/**
 * Totals of a valued cart: the amount to pay, the discounts and what the loyalty card earns.
 */
public final class TotalModel {
    private final Float total;
    private final Float discount;
    private final Float cardDiscount;

    public TotalModel(Float total, Float discount, Float cardDiscount) {
        this.total = total;
        this.discount = discount;
        this.cardDiscount = cardDiscount;
    }

    public Float getTotal() {
        return total;
    }

    public Float getDiscount() {
        return discount;
    }

    public Float getCardDiscount() {
        return cardDiscount;
    }
}
