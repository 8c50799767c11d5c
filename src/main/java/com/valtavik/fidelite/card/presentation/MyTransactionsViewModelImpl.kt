/*
 * Turns the invoice source into LiveData for a transactions screen. Construction starts an update
 * of the invoices. Each emitted list is mapped to TicketItem rows, and an empty-state flag is
 * derived from those rows. Opening a ticket finds the cached invoice by its audit value and posts
 * a one-shot action carrying that invoice.
 */
package com.valtavik.fidelite.card.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valtavik.fidelite.business.InvoiceListSource
import com.valtavik.fidelite.datetime.DateUtils
import uicore.util.EuroFormatter.formatEuro
import uicore.util.StringsKt.capitalizeEachWord
import java.text.SimpleDateFormat
import kotlin.math.abs

class MyTransactionsViewModelImpl(
        val invoicesBusinessModel: InvoiceListSource
) : MyTransactionsViewModel() {
    private val actions = MutableLiveData<OneShotAction>()
    init {
        invoicesBusinessModel.invoices.launchUpdate()
    }

    private val transactions: LiveData<List<TicketItem>> = invoicesBusinessModel.invoices.map { invoices ->

        invoices.orEmpty().map {
             // The store name is lowercased and then passed to capitalizeEachWord, and a null
             // store becomes "". For a saved amount of -2.5 the text is "- " followed by
             // formatEuro(2.5). A saved amount of exactly 0.0 gives null.
             TicketItem(
                        it.audit,
                        transactionDateFormat.format(it.date),
                        it.store?.toLowerCase()?.let { store -> capitalizeEachWord(store) } ?: "",
                        formatEuro(it.invoiceAmount),
                        if (it.savedToCardAmount != 0.0) {
                            "${if (it.savedToCardAmount > 0)"+" else "-"} ${
                            formatEuro(abs
                                (it.savedToCardAmount))}"
                        } else null
                    )
        }
    }

    /**
     * Because null invoices become an empty list, a null value also shows the no-ticket state.
     */
    private val displayNoTicket : LiveData<Boolean> = transactions.map { it.isEmpty() }

    /**
     * Only read inside the mapping lambda, so the date format is built the first time a list is
     * mapped.
     */
    private val transactionDateFormat : SimpleDateFormat by lazy {
        DateUtils.transactionDayFormat()
    }

    private val loading: LiveData<Boolean> = invoicesBusinessModel.invoices.loadingAndNoData

    override fun getActions(): LiveData<OneShotAction> = actions

    override fun getTransactions(): LiveData<List<TicketItem>> = transactions

    override fun getDisplayNoTicket(): LiveData<Boolean> = displayNoTicket

    override fun getLoading(): LiveData<Boolean> = loading

    override fun openDetailTicket(audit: String) {
        // If the invoices are not loaded yet or no audit matches, nothing is posted. When audit
        // values repeat, the first match is used.
        val invoice = invoicesBusinessModel.invoices.value?.firstOrNull { it.audit == audit } ?: return
        actions.postValue(OneShotAction.OpenTicketDetail(invoice))
    }
}
