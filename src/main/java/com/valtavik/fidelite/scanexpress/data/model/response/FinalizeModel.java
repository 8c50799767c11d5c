package com.valtavik.fidelite.scanexpress.data.model.response;

import com.valtavik.fidelite.scanexpress.data.model.request.TicketModel;

import java.util.List;

/**
 * Body of the finalize call: the transaction, the lines to pay, the client's session and the
 * barcode scanned at the checkout.
 */
public final class FinalizeModel {
    private final String idtrs;
    private final int status;
    private final List<TicketModel> tickets;
    private final ClientModel client;
    private final String checkoutBarcode;

    public FinalizeModel(String idtrs, int status, List<TicketModel> tickets, ClientModel client, String checkoutBarcode) {
        this.idtrs = idtrs;
        this.status = status;
        this.tickets = tickets;
        this.client = client;
        this.checkoutBarcode = checkoutBarcode;
    }

    public String getIdtrs() {
        return idtrs;
    }

    public int getStatus() {
        return status;
    }

    public List<TicketModel> getTickets() {
        return tickets;
    }

    public ClientModel getClient() {
        return client;
    }

    public String getCheckoutBarcode() {
        return checkoutBarcode;
    }
}
