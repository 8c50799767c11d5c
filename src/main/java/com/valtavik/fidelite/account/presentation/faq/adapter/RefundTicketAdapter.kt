/*
 * Supplies one section of a sectioned RecyclerView: a header that shows the trimmed title,
 * followed by one row per invoice. Binding a row fills in the date, a capitalized label, the
 * invoice amount and the saved-to-card amount. The label comes from the store name, or from
 * libBareme when the invoice has an empty audit. Amount views are hidden when their amount is not
 * positive. Clicks on the row and on its title and subtitle views all go through onInvoiceClick,
 * which decides whether the listener is told.
 */
package com.valtavik.fidelite.account.presentation.faq.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.datetime.DateUtils
import com.valtavik.fidelite.domain.model.Invoice
import com.valtavik.fidelite.R
import com.valtavik.fidelite.resources.ResourceIds
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import timber.log.Timber
import app.view.ViewUtils
import java.util.Locale

/**
 * title is shown in the header. A null invoices list gives an empty section, and a null listener
 * makes clicks do nothing.
 */
class RefundTicketAdapter(
    internal var title: String,
    private var invoices: List<Invoice>?,
    private var listener: ((Invoice?) -> Unit)?
) :
    StatelessSection(
        SectionParameters.Builder(R.layout.item_refund_ticket)
            .headerResourceId(R.layout.item_transaction_header)
            .build()
    ) {

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    private class ItemViewHolder(
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView)

    /**
     * The section library uses this count to decide how many rows it binds, so each position
     * passed to onBindItemViewHolder stays within invoices.
     */
    override fun getContentItemsTotal(): Int = invoices?.size ?: 0

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder =
        ItemViewHolder(view)

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = HeaderViewHolder(view)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val invoice = invoices?.get(position)
        val dateString = DateUtils.transactionDayFormat().format(invoice?.date)
        itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceTitle)
            .text = dateString.trim()
        // String.format uses the default locale, so 12.5 shows as "12,50€" under a French locale
        // and as "12.50€" under an English one.
        if ((invoice?.savedToCardAmount ?: 0.0) > 0) {
            if (invoice?.invoiceAmount == 0.0)
                ViewUtils.setVisible(itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceIntegerPart), false)
            itemHolder.rootView.findViewById<TextView>(ResourceIds.economyTextView)
                .text = "${String.format("%.2f", invoice?.savedToCardAmount)}€"
            ViewUtils.setVisible(itemHolder.rootView.findViewById<Group>(ResourceIds.economy_group), true)
        } else {
            ViewUtils.setVisible(itemHolder.rootView.findViewById<Group>(ResourceIds.economy_group), false)
        }

        var libArr:List<String>? = invoice?.store?.split(" ")
        // Only an audit that is present but empty switches the label to libBareme; a null audit
        // keeps the store name.
        if (invoice?.audit?.isEmpty() == true) {
            libArr = invoice.libBareme.split(" ")
        }

        val strBuilder = StringBuilder()
        // Each word longer than one character gets a capital first letter and lowercase for the
        // rest, while single letters stay unchanged, so "SUPER U" gives "Super U ". Every word is
        // followed by a space, so the subtitle ends with one.
        libArr?.map {
            if (it.length > 1) it.substring(0, 1).toUpperCase(Locale.getDefault()) + it.substring(1).toLowerCase(Locale.getDefault()) else it
        }?.forEach {
            strBuilder.append("$it ")
        }
        itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceSubtitle)
            .text = strBuilder.toString()
        // This step runs after the economy block, so it sets the final visibility of
        // balanceIntegerPart for every row.
        if ((invoice?.invoiceAmount ?: 0.0) > 0) {
            itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceIntegerPart).visibility =
                View.VISIBLE
            itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceIntegerPart).text =
                "${String.format("%.2f", invoice?.invoiceAmount)}€"
        } else {
            itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceIntegerPart).visibility =
                View.GONE
        }

        // The invoice is looked up again at click time, using the position captured when the row
        // was bound.
        itemHolder.rootView.setOnClickListener {
            onInvoiceClick(invoices?.get(position))
        }

        itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceTitle)
            .setOnClickListener {
                onInvoiceClick(invoices?.get(position))
            }
        itemHolder.rootView.findViewById<TextView>(ResourceIds.balanceSubtitle)
            .setOnClickListener {
                onInvoiceClick(invoices?.get(position))
            }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val headerHolder = holder as HeaderViewHolder?
        headerHolder?.itemView?.findViewById<TextView>(ResourceIds.transaction_header)?.text = title.trim()
    }

    // The listener is only notified for invoices that carry an audit.
    private fun onInvoiceClick(invoice: Invoice?) {
        // Logs whether the clicked invoice has a non-blank audit; an audit made only of whitespace
        // counts as absent.
        Timber.v("has audit : ${!invoice?.audit.isNullOrBlank()}")
        if (invoice != null && !invoice.audit.isNullOrBlank()) listener?.invoke(invoice)
    }
}
