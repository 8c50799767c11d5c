package com.valtavik.fidelite.data.model.response;

import com.valtavik.fidelite.domain.model.Invoice;

import java.util.Collections;
import java.util.List;

/**
 * The signed-in user's transactions, as the API gives them: {"invoices": [invoice, ...]}.
 */
public final class TransactionsResponse {
    private List<Invoice> invoices;

    public TransactionsResponse() {
    }

    public TransactionsResponse(List<Invoice> invoices) {
        this.invoices = invoices;
    }

    /**
     * The invoices, newest first as the API sends them; an empty list when the answer has none.
     */
    public List<Invoice> getInvoices() {
        return invoices == null ? Collections.<Invoice>emptyList() : invoices;
    }
}
