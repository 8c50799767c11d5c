/*
 * Feeds the highlighted slider of the promos tab, one page for each item passed to setItems. Each
 * page's view type comes from GenericPromoAdapter.promoViewType, so both adapters build the same
 * holders for gifts, quizzes, BRD offers, monthly challenges and other promos. The constructor
 * callbacks are wired into those holders, some of them combined or replaced by onNoAction. The
 * store passed to setStore is given to new holders and applied again at every bind.
 */
package com.valtavik.fidelite.promos.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.data.model.response.Store
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.GiftViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.domain.model.QuizzPromoViewModel
import com.valtavik.fidelite.promos.R
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter.Companion.TYPE_BRD
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter.Companion.TYPE_GIFT
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter.Companion.TYPE_MONTHLY
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter.Companion.TYPE_QUIZ
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.BrdViewHolder
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.GiftPromoViewHolder
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.NewPromoViewHolder
import com.valtavik.fidelite.promos.presentation.adapter.viewholder.QuizzPromoViewHolder
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder
import com.valtavik.fidelite.ui.viewholder.MonthlyChallengeViewHolder

/**
 * The highlighted slider of the promos tab: one page a highlighted promo, BRD offer, gift or quiz,
 * drawn in the highlighted (white text) variant.
 */
class ViewPagerPromoAdapter(
    private val onPromoClicked: (PromoVPViewModel) -> Unit,
    private val onNoAction: () -> Unit,
    private val onPromoDialogRequest: (PromoVPViewModel) -> Unit,
    private val onQuizzAnswer: (String, QuizzPromoViewModel) -> Unit,
    private val onPromoActivate: (PromoVPViewModel) -> Unit,
    private val onPromoFavorite: (PromoVPViewModel) -> Unit,
    private val onPromoInfo: (PromoVPViewModel) -> Unit,
    private val onGift: (GiftViewModel) -> Unit,
    private val onMonthlyChallengeTarget: (PromoVPViewModel) -> Unit,
    private val onHighlightedTarget: (PromoVPViewModel) -> Unit
) : RecyclerView.Adapter<BindableViewHolder>() {

    private var items: List<GenericPromoVPViewModel> = emptyList()
    private var store: Store? = null

    /**
     * Replaces the whole list and redraws every page.
     */
    fun setItems(items: List<GenericPromoVPViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Unlike the list adapter, this notifies, so visible pages are bound again with the new title
     * at once.
     */
    fun setStore(store: Store?) {
        this.store = store
        notifyDataSetChanged()
    }

    /**
     * There are no loader, empty or header pages, so an empty list shows no page.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Only the five types from promoViewType can occur, which is why onCreateViewHolder has no
     * empty, loader or header branch.
     */
    override fun getItemViewType(position: Int): Int = GenericPromoAdapter.promoViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_GIFT -> GiftPromoViewHolder(inflater.inflate(R.layout.item_gift_promo, parent, false), onGift)
            TYPE_QUIZ -> QuizzPromoViewHolder(inflater.inflate(R.layout.item_quizz_promo, parent, false), onQuizzAnswer)
            TYPE_BRD -> BrdViewHolder(inflater.inflate(R.layout.item_brd, parent, false),
                onPromoActivate, { onNoAction() }, onPromoInfo)
            TYPE_MONTHLY -> MonthlyChallengeViewHolder(inflater.inflate(R.layout.item_monthly_challenge, parent, false),
                onPromoActivate, onPromoDialogRequest, onMonthlyChallengeTarget, onHighlightedTarget, store?.title)
            else -> NewPromoViewHolder(inflater.inflate(R.layout.item_new_promo, parent, false),
                onPromoActivate, { onPromoClicked(it); onPromoDialogRequest(it) }, store?.title)
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        // A page made before the favourite store was known gets its title at the bind.
        GenericPromoAdapter.setFavoriteStoreTitle(holder, store?.title)
        // Passes true for resetFromError, where the list adapter passes false.
        holder.bind(items[position], true)
    }
}
