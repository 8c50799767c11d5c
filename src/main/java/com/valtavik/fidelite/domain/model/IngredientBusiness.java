package com.valtavik.fidelite.domain.model;

/**
 * One product line of a receipt as the screens show it, every value already formatted: quantity
 * ("x2"), name, total price, net price after discount (null when none) and the saving to the card
 * (null when none).
 */
public final class IngredientBusiness {
    private String quantity;
    private String name;
    private String totalPrice;
    private String priceNet;
    private String saving;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPriceNet() {
        return priceNet;
    }

    public void setPriceNet(String priceNet) {
        this.priceNet = priceNet;
    }

    public String getSaving() {
        return saving;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }
}
