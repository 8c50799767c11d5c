package com.valtavik.fidelite.scanexpress.data.model.response;

/**
 * Prices of one cart line as the store sells it: the price to pay and the amount earned on the
 * loyalty card. Either may be null when the backend does not know it.
 */
public final class VindemiaPrices {
    private final Float finalPrice;
    private final Float earnInCard;

    public VindemiaPrices(Float finalPrice, Float earnInCard) {
        this.finalPrice = finalPrice;
        this.earnInCard = earnInCard;
    }

    public Float getFinalPrice() {
        return finalPrice;
    }

    public Float getEarnInCard() {
        return earnInCard;
    }
}
