/*
 * Supplies the invoice list as a ManagedData wrapper around a list of Invoice values.
 */
package com.valtavik.fidelite.business;

import com.valtavik.fidelite.data.ManagedData;
import com.valtavik.fidelite.domain.model.Invoice;

import java.util.List;

public interface InvoiceListSource {
    ManagedData<List<Invoice>> getInvoices();
}
