package com.valtavik.fidelite.data.model.response;

import java.util.List;

/**
 * One advantage granted on a receipt, as the API gives it: its name, the amount it saved and the
 * products it applied to.
 */
public final class AccordedAdvantage {
    private String name;
    private Double amount;
    private List<Product> products;

    public AccordedAdvantage() {
    }

    public AccordedAdvantage(String name, Double amount, List<Product> products) {
        this.name = name;
        this.amount = amount;
        this.products = products;
    }

    public String getName() {
        return name;
    }

    public Double getAmount() {
        return amount;
    }

    public List<Product> getProducts() {
        return products;
    }
}
