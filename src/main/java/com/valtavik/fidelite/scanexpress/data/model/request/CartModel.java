/*
 * Gson request body. transactionId is serialized as "idtrs" and tickets as "ticket"; cardId and
 * storeId keep their field names.
 */
package com.valtavik.fidelite.scanexpress.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the valorize call: the whole list of lines of one transaction.
 */
public final class CartModel {
    @SerializedName("idtrs")
    private final String transactionId;
    private final String cardId;
    private final int storeId;
    @SerializedName("ticket")
    private final List<TicketModel> tickets;

    public CartModel(String transactionId, String cardId, int storeId, List<TicketModel> tickets) {
        this.transactionId = transactionId;
        this.cardId = cardId;
        this.storeId = storeId;
        this.tickets = tickets;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getCardId() {
        return cardId;
    }

    public int getStoreId() {
        return storeId;
    }

    public List<TicketModel> getTickets() {
        return tickets;
    }
}
