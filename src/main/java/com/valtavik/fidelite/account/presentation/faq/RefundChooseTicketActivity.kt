/*
 * Lists the invoices from the shared RefundPromoViewModel in one titled section of a
 * SectionedRecyclerViewAdapter. Each new invoices value replaces the whole adapter and updates the
 * empty-state view. Tapping an invoice records it with chooseInvoice and opens the article step. A
 * separate loading LiveData on invoices drives the progress bar.
 */
package com.valtavik.fidelite.account.presentation.faq

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewUtils
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.account.presentation.faq.adapter.RefundTicketAdapter
import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import org.koin.android.ext.android.inject

/**
 * Second step of a refund request: the ticket the promo was used on, among the account's tickets
 * that have a receipt (an audit). Its articles come next.
 */
class RefundChooseTicketActivity : BaseActivity() {
    private val refundPromoViewModel by inject<RefundPromoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_choose_ticket)
        setupToolbar(findViewById<Toolbar>(R.id.receiptToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val tickets = findViewById<RecyclerView>(R.id.receipt_container)
        tickets.layoutManager = LinearLayoutManager(this)
        refundPromoViewModel.invoices.observe(this, Observer { invoices ->
            val adapter = SectionedRecyclerViewAdapter()
            adapter.addSection(RefundTicketAdapter(getString(R.string.refund_choose_ticket), invoices) { invoice ->
                refundPromoViewModel.chooseInvoice(invoice!!)
                startActivity(Intent(this, RefundChooseArticlesActivity::class.java))
            })
            tickets.adapter = adapter
            // isNullOrEmpty shows the empty notice both when the list is null and when it has no
            // invoice.
            ViewUtils.setVisible(findViewById<View>(R.id.ticketUnexisted), invoices.isNullOrEmpty())
        })
        refundPromoViewModel.invoices.loading.observe(this, Observer {
            // it == true hides the bar for a null value as well as for false.
            ViewUtils.setVisible(findViewById<View>(R.id.receiptProgressBar), it == true)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
