package com.valtavik.fidelite.domain.model;

/**
 * A product that an accorded advantage applied to, as the receipt screen shows it: its name and
 * the formatted amount.
 */
public final class ProductBusiness {
    private String productName;
    private String lineAmount;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLineAmount() {
        return lineAmount;
    }

    public void setLineAmount(String lineAmount) {
        this.lineAmount = lineAmount;
    }
}
