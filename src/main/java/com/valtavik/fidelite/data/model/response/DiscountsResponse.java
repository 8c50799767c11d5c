package com.valtavik.fidelite.data.model.response;

/**
 * The answer of the discounts call: the offers of the user, in their three lists.
 */
public final class DiscountsResponse {
    private Offers offers;

    public DiscountsResponse() {
    }

    public DiscountsResponse(Offers offers) {
        this.offers = offers;
    }

    public Offers getOffers() {
        return offers;
    }
}
