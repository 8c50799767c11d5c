package com.valtavik.fidelite.data.model.response;

/**
 * One line of a receipt, as the API gives it: a product bought (name, quantity, line price, net
 * price after discount, saving to the card) or, inside an advantage, the product it applied to
 * (productName or advantageName, lineAmount).
 */
public final class Product {
    private String name;
    private Double quantity;
    private Double linePrice;
    private Double lineNetPrice;
    private Double savings;
    private String productName;
    private String advantageName;
    private Double lineAmount;

    public Product() {
    }

    public Product(String name, Double quantity, Double linePrice, Double lineNetPrice, Double savings,
                   String productName, String advantageName, Double lineAmount) {
        this.name = name;
        this.quantity = quantity;
        this.linePrice = linePrice;
        this.lineNetPrice = lineNetPrice;
        this.savings = savings;
        this.productName = productName;
        this.advantageName = advantageName;
        this.lineAmount = lineAmount;
    }

    public String getName() {
        return name;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getLinePrice() {
        return linePrice;
    }

    public Double getLineNetPrice() {
        return lineNetPrice;
    }

    public Double getSavings() {
        return savings;
    }

    public String getProductName() {
        return productName;
    }

    public String getAdvantageName() {
        return advantageName;
    }

    public Double getLineAmount() {
        return lineAmount;
    }
}
