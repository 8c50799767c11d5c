/*
 * Caches invoice lists through the shared cache base under the name "INVOICES", given the DAO, the
 * Gson instance and the reflected list type, which a plain class literal cannot express for a
 * generic list.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.domain.model.Invoice;
import com.google.gson.Gson;
import java.util.List;

public final class InvoiceCache extends RoomGsonCacheDataSource<List<? extends Invoice>> {
    public InvoiceCache(CachedDataDao cachedDataDAO, Gson gson) {
        super("INVOICES", cachedDataDAO, gson, InvoiceTypes.getInvoiceListType());
    }
}
