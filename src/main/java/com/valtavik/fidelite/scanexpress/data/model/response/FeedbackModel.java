/*
 * Immutable request body that carries all five values as strings, including store id, product
 * count, amount and rate. Callers therefore format the numbers before building it.
 */
package com.valtavik.fidelite.scanexpress.data.model.response;

/**
 * Body of the feedback call sent after a scan express purchase.
 */
public final class FeedbackModel {
    private final String storeId;
    private final String numberOfProducts;
    private final String cartAmount;
    /**
     * Rate and comment are passed through as given; this class checks neither.
     */
    private final String rate;
    private final String comment;

    public FeedbackModel(String storeId, String numberOfProducts, String cartAmount, String rate, String comment) {
        this.storeId = storeId;
        this.numberOfProducts = numberOfProducts;
        this.cartAmount = cartAmount;
        this.rate = rate;
        this.comment = comment;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getNumberOfProducts() {
        return numberOfProducts;
    }

    public String getCartAmount() {
        return cartAmount;
    }

    public String getRate() {
        return rate;
    }

    public String getComment() {
        return comment;
    }
}
