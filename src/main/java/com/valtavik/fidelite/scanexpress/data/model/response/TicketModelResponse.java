/*
 * One valued cart line. It keeps its own id, EAN and quantity, and passes the name, prices and
 * discounts to the setters of ScanExpressCartItem. It overrides getEan, getQuantity and
 * setQuantity so they read and write its own fields, which leaves quantity as the only value here
 * that can change after construction.
 */
package com.valtavik.fidelite.scanexpress.data.model.response;

import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;

/**
 * One line of a cart as the backend values it.
 */
public final class TicketModelResponse extends ScanExpressCartItem {
    private final String id;
    private final String ean;
    private int quantity;

    public TicketModelResponse(String id, String ean, String name, int quantity, Float price, Float totalPriceDiscount,
                               Float strikeThrough, Float futurDiscount, VindemiaPrices vindemiaPrices) {
        this.id = id;
        this.ean = ean;
        this.quantity = quantity;
        setName(name);
        // A null price skips setPrice, so the line keeps whatever price ScanExpressCartItem starts
        // with; the other nullable values go to their setters as they are.
        if (price != null) {
            setPrice(price);
        }
        setTotalPriceDiscount(totalPriceDiscount);
        setStrikeThrough(strikeThrough);
        setFuturDiscount(futurDiscount);
        setVindemiaPrices(vindemiaPrices);
    }

    public String getId() {
        return id;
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
