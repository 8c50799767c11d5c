package com.valtavik.fidelite.scanexpress.domain.model;

/**
 * An article of the cart as the screens handle it: an EAN and a quantity.
 */
public final class ScanExpressArticleBusisness {
    private final String ean;
    private final int quantity;

    public ScanExpressArticleBusisness(String ean, int quantity) {
        this.ean = ean;
        this.quantity = quantity;
    }

    public String getEan() {
        return ean;
    }

    public int getQuantity() {
        return quantity;
    }
}
