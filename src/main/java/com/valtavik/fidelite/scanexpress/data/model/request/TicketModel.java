package com.valtavik.fidelite.scanexpress.data.model.request;

/**
 * One line sent to the backend: an EAN and its quantity.
 */
public final class TicketModel {
    private final String ean;
    private final int quantity;

    public TicketModel(String ean, int quantity) {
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
