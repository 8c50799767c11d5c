/*
 * Lists the user's clipped offers with GenericPromoAdapter, fed by the injected
 * ClippedOffersViewModel. Its promo LiveData fills the list, or the empty row when there are none,
 * and its errors show as toasts. Its favourite store title fills a header text and is passed to
 * each zoom dialog. Row callbacks send clip and unclip actions back to the view model or open zoom
 * and gift dialogs.
 */
package com.valtavik.fidelite.promos.presentation.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.GiftViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.promo.zoomdialog.PromoZoomDialog
import com.valtavik.fidelite.promos.R
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter
import com.valtavik.fidelite.promos.dialog.GiftDialog
import com.valtavik.fidelite.promos.monthlychallenge.MonthlyChallengeZoomDialog
import com.valtavik.fidelite.promos.presentation.viewmodel.ClippedOffersViewModel
import org.koin.android.ext.android.inject

/**
 * The user's clipped offers (extra CLIPPED_OFFERS: their number), BRD offers first: each opens
 * its zoom, BRD offers can be unclipped.
 */
class ClippedOffersActivity : AppCompatActivity() {

    private val viewModel by inject<ClippedOffersViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clipped_offers)
        findViewById<TextView>(R.id.clipped_offers_title).text =
            getString(R.string.clipped_offers_title, intent.getIntExtra("CLIPPED_OFFERS", 0))
        findViewById<View>(R.id.clipped_offers_close).setOnClickListener { finish() }
        // The callbacks are positional. Dismiss unclips a BRD offer. Both add-target and
        // add-voucher clip a BRD offer. A monthly challenge is added to its target only when
        // targettedId is not null. Quiz answers and the header, empty-row and notification
        // callbacks do nothing, canClip is false, and legal info opens the zoom.
        val adapter = GenericPromoAdapter({ viewModel.unclipBrd(it) }, {}, { showZoom(it) }, { _, _ -> },
            { showGift(it) }, { viewModel.clipBrd(it) }, { viewModel.clipBrd(it) },
            { promo -> promo.targettedId?.let { viewModel.addMonthlyChallengeToTarget(it, promo, promo.isHighlighted) } },
            { showZoom(it) }, {}, {}, {}, {}, {}, {}, false, { showZoom(it) })
        val list = findViewById<RecyclerView>(R.id.clipped_offers_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // setPromos takes an ArrayList, so the list is copied into one.
        viewModel.promoLiveData.observe(this) { promos ->
            if (promos.isEmpty()) adapter.showNoPromo() else adapter.setPromos(ArrayList<GenericPromoVPViewModel>(promos))
        }
        // A null message is ignored, so no empty toast is shown.
        viewModel.errorLiveData.observe(this) { message ->
            if (message != null) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
        viewModel.favoriteStoreLiveData.observe(this) { title -> findViewById<TextView>(R.id.clipped_offers_store).text = title ?: "" }
        // Starts the load; until the store arrives, showZoom passes a null store to the dialog.
        viewModel.getFavoriteStore()
    }

    private fun showZoom(promo: PromoVPViewModel) {
        val store = viewModel.favoriteStoreLiveData.value
        // Monthly challenges get their own zoom dialog; every other promo gets PromoZoomDialog.
        val dialog = if (promo.isMonthlyChallenge) MonthlyChallengeZoomDialog.newInstance(promo, true, store)
        else PromoZoomDialog.newInstance(promo, true, store)
        dialog.show(supportFragmentManager, "")
    }

    private fun showGift(gift: GiftViewModel) {
        GiftDialog.newInstance(gift).show(supportFragmentManager, "")
    }
}
