package com.valtavik.fidelite.card.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.a
import com.valtavik.fidelite.business.InvoicesBusinessModel
import uicore.util.capitalizeEachWord
import uicore.util.formatEuro
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class MyTransactionsViewModelImpl(
        val invoicesBusinessModel: InvoicesBusinessModel
) : MyTransactionsViewModel() {
    override val oneShotAction = MutableLiveData<OneShotAction>()
    init {
        // Invoice loading starts as soon as the view model is created, before anything observes
        // it.
        invoicesBusinessModel.invoices.launchUpdate()
    }

    override val transactions: LiveData<List<TicketItem>> = invoicesBusinessModel.invoices.a {

        // A null store becomes an empty string. A zero card amount gives no gain text; -2.5 gives
        // "- " followed by formatEuro(2.5).
        map {
             TicketItem(
                        audit = it.audit,
                        date = transactionDateFormat.format(it.date),
                        store = it.store?.toLowerCase()?.capitalizeEachWord() ?: "",
                        originalAmount = formatEuro(it.invoiceAmount),
                        cagnotteGain = if (it.savedToCardAmount != 0.0) {
                            "${if (it.savedToCardAmount > 0)"+" else "-"} ${
                            formatEuro(abs
                                (it.savedToCardAmount))}"
                        } else null
                    )
        }
    }

    override val displayNoTicket : LiveData<Boolean> = transactions.a { isEmpty() }

    private val transactionDateFormat : SimpleDateFormat by lazy {
        // Day name, day and month in the device locale, with no year.
        SimpleDateFormat("EEEE dd MMMM", Locale.getDefault())
    }

    override val loading: LiveData<Boolean> = invoicesBusinessModel.invoices.loadingAndNoData

    override fun openDetailTicket(audit: String) {
        // An unknown audit, or invoices not loaded yet, ends the call with no action.
        val invoice = invoicesBusinessModel.invoices.value?.firstOrNull { it.audit == audit } ?: return
        oneShotAction.postValue(OneShotAction.OpenTicketDetail(invoice))
    }
}
