/*
 * Supplies the invoice list as a ManagedData that combines the InvoiceCache with the API. The
 * resource is built once per instance. Its distant fetch calls getTransactions and keeps only the
 * invoices, and getInvoices returns that same object on every call, so all callers share one
 * state.
 */
package com.valtavik.fidelite.business

import com.valtavik.fidelite.cache.InvoiceCache
import com.valtavik.fidelite.data.CacheBackedResource
import com.valtavik.fidelite.data.ManagedData
import com.valtavik.fidelite.data.network.FideliteAPIService
import com.valtavik.fidelite.domain.model.Invoice
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel
import io.reactivex.Scheduler
import timber.log.Timber

class InvoicesBusinessModelImpl(
    connexionApplicativeModel: ConnexionApplicativeModel,
    invoicesCacheDatasource: InvoiceCache,
    fideliteAPIService: FideliteAPIService,
    worker: Scheduler
) : InvoiceListSource {

    init {
        Timber.e("Init InvoicesBusinessModelImpl")
    }


    private val invoices =
        object :
            CacheBackedResource<List<Invoice>>("invoices", (5.times(60_000L)), invoicesCacheDatasource, connexionApplicativeModel) {
            override suspend fun getDistantData(): List<Invoice> = fideliteAPIService.getTransactions().invoices

        }

    override fun getInvoices(): ManagedData<List<Invoice>> = invoices
}
