/*
 * Lays out a promo list page as one RecyclerView. Before any promos arrive it shows a single
 * loader row, and showNoPromo swaps that for a single empty row. Once promos are set, each becomes
 * a row whose type comes from promoViewType, with one opt-in header row in front when any of them
 * is a BRD offer. The constructor callbacks go into the holders created here. The companion's type
 * numbers and helpers are shared with the slider adapter, so both build identical holders.
 */
package com.valtavik.fidelite.promos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.data.model.response.Store
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.GiftViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.domain.model.QuizzPromoViewModel
import com.valtavik.fidelite.promos.R
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.BrdViewHolder
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.EmptyViewHolder
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.GiftPromoViewHolder
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.NewPromoViewHolder
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.QuizzPromoViewHolder
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder
import com.valtavik.fidelite.ui.viewholder.MonthlyChallengeViewHolder

/**
 * The rows of a promo list page: coupons, BRD offers (under the opt-in header), gifts, quizzes;
 * a loader row until the first promos come, an empty row (with the notifications button) when
 * there are none.
 */
class GenericPromoAdapter(
    private val dismissPromoTarget: (PromoVPViewModel) -> Unit,
    private val onEmptyClick: () -> Unit,
    private val onPromotionClick: (PromoVPViewModel) -> Unit,
    private val onSubmitAnswer: (String, QuizzPromoViewModel) -> Unit,
    private val onGiftClick: (GiftViewModel) -> Unit,
    private val onAddTargetClicked: (PromoVPViewModel) -> Unit,
    private val onAddVoucherClicked: (PromoVPViewModel) -> Unit,
    private val monthlyChallengeAddTargetListener: (PromoVPViewModel) -> Unit,
    private val monthlyChallengeTargetClickedListener: (PromoVPViewModel) -> Unit,
    private val onDeactivateBrdClick: () -> Unit,
    private val onActivateBrdClick: () -> Unit,
    private val onFacebookClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onNotificationEnabledClick: () -> Unit,
    private val onNotificationClick: () -> Unit,
    private var canClip: Boolean,
    private val onBrdLegalInfoClick: (PromoVPViewModel) -> Unit
) : RecyclerView.Adapter<BindableViewHolder>() {

    private var promos: List<GenericPromoVPViewModel> = emptyList()
    private var store: Store? = null
    /**
     * Starts true, so a new adapter shows the loader row until promos or showNoPromo arrive.
     */
    private var loaderVisible = true
    private var emptyVisible = false
    private var notificationEnabled: Boolean? = null
    private var targetId: String? = null

    /**
     * An empty list here does not show the empty row: it shows the loader while loaderVisible is
     * true, and no row otherwise.
     */
    fun setPromos(promos: ArrayList<GenericPromoVPViewModel>) {
        this.promos = promos
        emptyVisible = false
        notifyDataSetChanged()
    }

    /**
     * No redraw is triggered; the title reaches the rows at their next bind.
     */
    fun setStore(store: Store?) {
        this.store = store
    }

    fun showNoPromo() {
        promos = emptyList()
        loaderVisible = false
        emptyVisible = true
        notifyDataSetChanged()
    }

    fun hideLoader() {
        loaderVisible = false
        notifyDataSetChanged()
    }

    /**
     * This setter and the two below change state without notifying, so the caller must trigger a
     * redraw.
     */
    fun setLoaderVisible(visible: Boolean) {
        loaderVisible = visible
    }

    fun setEmptyVisible(visible: Boolean) {
        // The empty row is allowed only while there are no promos.
        emptyVisible = visible && promos.isEmpty()
    }

    /** The BRD kept when the user declines to replace it: its row is drawn again as it was. */
    fun setTargetId(id: String) {
        targetId = id
        notifyDataSetChanged()
    }

    /**
     * Read only when the empty row's holder is created, so a change reaches only a newly created
     * empty row.
     */
    fun setNotificationEnabled(enabled: Boolean?) {
        notificationEnabled = enabled
    }

    /**
     * Scans the whole list on each call, and getItemViewType and onBindViewHolder call it for
     * every row.
     */
    private val hasBrdHeader get() = promos.any { it is PromoVPViewModel && it.isBrd }
    private val headerCount get() = if (hasBrdHeader) 1 else 0

    /**
     * With 3 promos, one of them BRD, there are 4 rows: the header at position 0, then promos[0]
     * to promos[2] at positions 1 to 3.
     */
    override fun getItemCount(): Int = when {
        promos.isNotEmpty() -> promos.size + headerCount
        emptyVisible || loaderVisible -> 1
        else -> 0
    }

    override fun getItemViewType(position: Int): Int {
        // Without promos the single row is the empty row or else the loader. When neither flag is
        // set the count is 0, so this line is never reached.
        if (promos.isEmpty()) return if (emptyVisible) TYPE_EMPTY else TYPE_LOADER
        if (position < headerCount) return TYPE_BRD_HEADER
        return promoViewType(promos[position - headerCount])
    }

    /**
     * The store title and notification state are captured when a holder is created. TYPE_PROMO has
     * no branch and falls to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_GIFT -> GiftPromoViewHolder(inflater.inflate(R.layout.item_gift_promo, parent, false), onGiftClick)
            TYPE_QUIZ -> QuizzPromoViewHolder(inflater.inflate(R.layout.item_quizz_promo, parent, false), onSubmitAnswer)
            TYPE_BRD -> BrdViewHolder(inflater.inflate(R.layout.item_brd, parent, false),
                onAddTargetClicked, dismissPromoTarget, onBrdLegalInfoClick)
            TYPE_EMPTY -> EmptyViewHolder(inflater.inflate(R.layout.item_empty_promo, parent, false),
                notificationEnabled, onNotificationClick)
            TYPE_LOADER -> PlainViewHolder(inflater.inflate(R.layout.item_promo_loader, parent, false))
            TYPE_BRD_HEADER -> BrdHeaderViewHolder(inflater.inflate(R.layout.item_brd_header, parent, false))
            TYPE_MONTHLY -> MonthlyChallengeViewHolder(inflater.inflate(R.layout.item_monthly_challenge, parent, false),
                onAddVoucherClicked, onPromotionClick, monthlyChallengeAddTargetListener, monthlyChallengeTargetClickedListener, store?.title)
            else -> NewPromoViewHolder(inflater.inflate(R.layout.item_new_promo, parent, false),
                onAddVoucherClicked, onPromotionClick, store?.title)
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        // A row made before the favourite store changed gets the new title at the bind.
        setFavoriteStoreTitle(holder, store?.title)
        if (promos.isEmpty() || position < headerCount) {
            // Header, loader and empty rows are bound with null. List rows pass false for
            // resetFromError, where the slider passes true.
            holder.bind(null, false)
        } else {
            holder.bind(promos[position - headerCount], false)
        }
    }

    private class PlainViewHolder(itemView: View) : BindableViewHolder(itemView) {
        override fun <T> bind(item: T, resetFromError: Boolean) {}
    }

    /** The BRD opt-in header: opt in, opt out, help. */
    private inner class BrdHeaderViewHolder(itemView: View) : BindableViewHolder(itemView) {
        /**
         * The three buttons get their click listeners again at every bind.
         */
        override fun <T> bind(item: T, resetFromError: Boolean) {
            itemView.findViewById<Button>(R.id.brd_optin_button).setOnClickListener { onActivateBrdClick() }
            itemView.findViewById<Button>(R.id.brd_optout_button).setOnClickListener { onDeactivateBrdClick() }
            itemView.findViewById<Button>(R.id.brd_help_button).setOnClickListener { onHelpClick() }
        }
    }

    /**
     * These numbers must stay distinct. The public ones are imported by the slider adapter.
     */
    companion object {
        const val TYPE_PROMO = 0
        const val TYPE_BRD = 1
        const val TYPE_GIFT = 2
        const val TYPE_QUIZ = 3
        const val TYPE_MONTHLY = 7
        private const val TYPE_EMPTY = 4
        private const val TYPE_LOADER = 5
        private const val TYPE_BRD_HEADER = 6

        /** The view type of a promo row, shared with the highlighted slider. */
        fun promoViewType(item: GenericPromoVPViewModel): Int = when (item) {
            is GiftViewModel -> TYPE_GIFT
            is QuizzPromoViewModel -> TYPE_QUIZ
            is PromoVPViewModel -> if (item.isBrd) TYPE_BRD else if (item.isMonthlyChallenge) TYPE_MONTHLY else TYPE_PROMO
            else -> TYPE_PROMO
        }

        /** Gives a row that names the favourite store its current title; shared with the slider. */
        fun setFavoriteStoreTitle(holder: BindableViewHolder, title: String?) {
            // Only these two holder types show the store title; every other holder is left
            // unchanged.
            when (holder) {
                is NewPromoViewHolder -> holder.favoriteStoreTitle = title
                is MonthlyChallengeViewHolder -> holder.favoriteStoreTitle = title
            }
        }
    }
}
