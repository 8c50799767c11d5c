/*
 * Holds one reflected Type for a list of invoices, built once and shared by every caller.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.domain.model.Invoice;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

public final class InvoiceTypes {

    /**
     * The anonymous subclass keeps the generic argument in its superclass signature, which getType
     * reads back, whereas List.class alone would lose it.
     */
    private static final Type invoiceListType = new TypeToken<List<? extends Invoice>>() {}.getType();

    public static final Type getInvoiceListType() {
        return invoiceListType;
    }
}
