package com.valtavik.fidelite.data.model.resquest;

/**
 * The body of the clip and declip calls: the offer's id.
 */
public final class ClipDiscountRequest {
    private final String discountId;

    public ClipDiscountRequest(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountId() {
        return discountId;
    }
}
