/*
 * Concrete cart line that holds its EAN and a changeable quantity. The other display fields come
 * from the ScanExpressCartItem setters, and mapFromNetwork fills them from a backend ticket line.
 */
package com.valtavik.fidelite.scanexpress.data.model;

import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;

/**
 * A cart line as the screens show it, built from a valued line of the backend.
 */
public final class ScanExpressCartItemViewObject extends ScanExpressCartItem {
    private final String ean;
    /**
     * Not final, unlike the EAN: setQuantity changes it in place.
     */
    private int quantity;

    public ScanExpressCartItemViewObject(String ean, int quantity) {
        this.ean = ean;
        this.quantity = quantity;
    }

    /**
     * Copies the ticket's EAN, quantity, name, price, discount, strike-through, future discount
     * and Vindemia prices. The two sync flags come from the caller, not from the ticket.
     */
    public static ScanExpressCartItemViewObject mapFromNetwork(TicketModelResponse ticket, boolean isJustSynced,
                                                               boolean justSyncAfterBeingUnSynced) {
        ScanExpressCartItemViewObject item = new ScanExpressCartItemViewObject(ticket.getEan(), ticket.getQuantity());
        item.setName(ticket.getName());
        item.setPrice(ticket.getPrice());
        item.setTotalPriceDiscount(ticket.getTotalPriceDiscount());
        item.setStrikeThrough(ticket.getStrikeThrough());
        item.setFuturDiscount(ticket.getFuturDiscount());
        item.setVindemiaPrices(ticket.getVindemiaPrices());
        item.setJustSynced(isJustSynced);
        item.setJustSyncAfterBeingUnSynced(justSyncAfterBeingUnSynced);
        return item;
    }

    @Override
    public String getEan() {
        return ean;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
