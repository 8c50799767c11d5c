package com.valtavik.fidelite.domain.model;

import java.util.List;

/**
 * An advantage granted on a receipt, as the receipt screen shows it: its title, the formatted
 * amount (mTitleValue) and the products it applied to.
 */
public final class AdvantageBusiness {
    private final String title;
    private final String mTitleValue;
    private final List<ProductBusiness> products;

    public AdvantageBusiness(String title, String titleValue, List<ProductBusiness> products) {
        this.title = title;
        this.mTitleValue = titleValue;
        this.products = products;
    }

    public String getTitle() {
        return title;
    }

    public String getMTitleValue() {
        return mTitleValue;
    }

    public List<ProductBusiness> getProducts() {
        return products;
    }
}
