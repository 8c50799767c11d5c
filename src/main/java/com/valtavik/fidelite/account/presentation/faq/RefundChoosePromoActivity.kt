/*
 * Lists the promos passed in by the caller and, on a tap, saves the chosen promo in the injected
 * view model before opening the ticket step. An empty-state label replaces the list when no promos
 * arrive, and the toolbar arrow behaves like Back.
 */
package com.valtavik.fidelite.account.presentation.faq

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.account.presentation.faq.adapter.RefundPromoAdapter
import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import org.koin.android.ext.android.inject

/**
 * First step of a refund request: the user picks one of the clipped promos (extra CLIPPED_OFFERS),
 * which is kept in the shared [RefundPromoViewModel] for the summary; the ticket comes next.
 */
class RefundChoosePromoActivity : BaseActivity() {
    /**
     * Koin resolves this lazily, so it is first fetched on the first tap on a promo.
     */
    private val refundPromoViewModel by inject<RefundPromoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_choose_promo)
        setupToolbar(findViewById<Toolbar>(R.id.refund_promo_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // Without the extra (no offers pushed yet) the list is empty.
        val clippedOffers: List<PromoVPViewModel> =
            intent.getParcelableArrayListExtra<PromoVPViewModel>("CLIPPED_OFFERS") ?: emptyList()
        // The promo is stored before startActivity, so it is already set when the ticket screen
        // starts.
        val adapter = RefundPromoAdapter(this) { promo ->
            refundPromoViewModel.promo.value = promo
            startActivity(Intent(this, RefundChooseTicketActivity::class.java))
        }
        findViewById<RecyclerView>(R.id.discountRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@RefundChoosePromoActivity)
            this.adapter = adapter
        }
        adapter.setData(clippedOffers)
        // An empty list, including one from a missing extra, shows the label; one promo or more
        // removes it from the layout.
        findViewById<TextView>(R.id.refundPromoUnexisting)?.visibility =
            if (clippedOffers.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow goes through onBackPressed, so it acts exactly like Back; returning
            // true consumes the event.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
