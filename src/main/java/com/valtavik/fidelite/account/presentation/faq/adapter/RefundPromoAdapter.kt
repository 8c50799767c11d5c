/*
 * Shows a list of promo discounts as cards, choosing between two layouts by offer type: "B" offers
 * get the BRD card and every other offer gets the ordinary discount card. setData or
 * setPlaceholderMode replaces the whole item list and refreshes everything. getItemViewType then
 * picks the layout, and onCreateViewHolder inflates it into the matching holder, handing it the
 * adapter's listener. Each holder's bind fills the views from one PromoVPViewModel and wires
 * clicks back to that listener. Cards whose timesUsable is 0 are drawn in grey.
 */
package com.valtavik.fidelite.account.presentation.faq.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valtavik.fidelite.R
import com.valtavik.fidelite.v.items.HtmlTextFormatter
import com.valtavik.fidelite.domain.model.PromoVPViewModel

import java.text.DecimalFormat
import java.util.Locale

/**
 * The context is used only to build the inflater. mListener is given to every holder it creates
 * and is called with the bound model when a card is tapped, and also when a BRD card's deactivate
 * button is tapped.
 */
class RefundPromoAdapter(context: Context, var mListener: (PromoVPViewModel) -> Unit) :
    RecyclerView.Adapter<RefundPromoAdapter.GenericViewHolder>() {

    companion object {
        const val DISCOUNT_VIEW_TYPE = 0
        /**
         * Any view type other than this one is inflated with the ordinary discount layout.
         */
        const val BRD_DISCOUNT_VIEW_TYPE = 1
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * Always replaced as a whole and never changed in place. The list passed to setData is kept by
     * reference, not copied.
     */
    private var items: List<PromoVPViewModel> = emptyList()
    /**
     * Set to true by setPlaceholderMode and set back to false by setData.
     */
    private var placeholderMode = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row rebinds without
     * item animations.
     */
    fun setData(items: List<PromoVPViewModel>) {
        if (placeholderMode) {
            placeholderMode = false
        }
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, and any value other than BRD_DISCOUNT_VIEW_TYPE falls
     * into the discount branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        return when (viewType) {
            BRD_DISCOUNT_VIEW_TYPE -> {
                val brdView = inflater.inflate(
                    R.layout.item_account_brd_discount,
                    parent, false
                )
                BRDViewHolder(brdView, mListener)
            }
            else -> {
                val discountView =
                    inflater.inflate(R.layout.item_account_discount, parent, false)
                DiscountViewHolder(discountView, mListener)
            }
        }
    }

    // Offer type "B" marks a BRD discount
    override fun getItemViewType(position: Int): Int {
        return if (items[position].offerType == "B") {
            BRD_DISCOUNT_VIEW_TYPE
        } else
            DISCOUNT_VIEW_TYPE
    }

    /**
     * Shows two default-constructed models. Their default field values decide which layout and
     * texts appear until setData is called.
     */
    fun setPlaceholderMode() {
        placeholderMode = true
        this.items = listOf(
            PromoVPViewModel(), PromoVPViewModel()
        )
        notifyDataSetChanged()
    }

    /**
     * bind takes any type, but both subclasses cast it with `as`, so passing anything other than a
     * PromoVPViewModel throws ClassCastException.
     */
    abstract class GenericViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun <T> bind(t: T)
    }

    class DiscountViewHolder(
        itemView: View,
        val mListener: (PromoVPViewModel) -> Unit?
    ) : GenericViewHolder(itemView) {
        /**
         * These defaults are read once, from the freshly inflated layout, so that a recycled
         * holder greyed out for an exhausted promo can be restored in the else branch of bind.
         */
        private val defaultFrameBackground =
            itemView.findViewById<ConstraintLayout>(R.id.discountFrame).background
        private val defaultReductionBackground =
            itemView.findViewById<FrameLayout>(R.id.discountReductionFrame).background
        private val defaultImageAlpha = itemView.findViewById<ImageView>(R.id.discountImage).alpha
        private val defaultTitleColors = itemView.findViewById<TextView>(R.id.discountTitle).textColors

        override fun <T> bind(t: T) {
            val model = t as PromoVPViewModel
            Glide.with(itemView.context)
                .load(model.image)
                .into(itemView.findViewById<ImageView>(R.id.discountImage))
            // Every view is set on every bind because holders are recycled, and a value left over
            // from a previous model would otherwise stay visible.
            itemView.findViewById<TextView>(R.id.discountTitle).text = model.title

            // A numeric validity fills the validity and usable texts; any other value clears them.
            // A value of 0 shows the last-day text; any other number is inserted as the remaining
            // time.
            if (model.validity.toIntOrNull() != null) {
                val validity: String = if (model.validity.toInt() == 0)
                    itemView.context.getString(R.string.promo_last_day_red)
                else
                    itemView.context.getString(
                        R.string.promo_remaining_time_promos,
                        model.validity
                    )
                // The string resources may contain HTML markup, so they go through fromHtml rather
                // than being set as plain text.
                itemView.findViewById<TextView>(R.id.discount_validity).text =
                    (HtmlTextFormatter.Companion).fromHtml(validity)

                // The usable text is formatted with timesUsable whatever its value, including 0.
                // In that case the text is then hidden further down.
                val usable = itemView.context.getString(
                    R.string.usable_one_time,
                    model.timesUsable
                )
                itemView.findViewById<TextView>(R.id.discount_usable).text =
                    (HtmlTextFormatter.Companion).fromHtml(usable)
            } else {
                itemView.findViewById<TextView>(R.id.discount_validity).text = ""
                itemView.findViewById<TextView>(R.id.discount_usable).text = ""
            }

            // Euro amounts keep up to two decimals, and other units are truncated to an integer.
            // For example, 12.5 with "€" becomes "12.5€" or "12,5€", and 12.7 with "%" becomes
            // "12%". DecimalFormat is built without a locale, so its decimal separator follows the
            // device's default locale rather than Locale.FRANCE.
            val text: String = if (model.unit == "€")
                String.format(
                    Locale.FRANCE,
                    "%s%s",
                    DecimalFormat("#.##").format(model.number),
                    model.unit
                )
            else
                String.format(Locale.FRANCE, "%d%s", model.number.toInt(), model.unit)
            // The first occurrence of the unit is used, and the spans below cover only one
            // character from it. With "12,5€", startIndex is 4, so the superscript covers 4..5,
            // the 1.5x size covers 0..4 and bold covers 0..5.
            val startIndex = text.indexOf(model.unit)

            // Unit as superscript, amount enlarged, both in bold
            val res = SpannableStringBuilder(text)
            res.setSpan(
                SuperscriptSpan(),
                startIndex,
                startIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            res.setSpan(RelativeSizeSpan(1.5f), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            res.setSpan(StyleSpan(Typeface.BOLD), 0, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            itemView.findViewById<TextView>(R.id.discountReduction).text = res

            // The listener is set again on each bind so that it captures the model now shown, not
            // the one from an earlier binding.
            itemView.setOnClickListener { mListener(model) }

            // Both branches must set every affected property. Without the else branch, a holder
            // greyed for a used-up promo would stay grey when recycled for a usable one.
            if (model.timesUsable == 0) {
                itemView.findViewById<ConstraintLayout>(R.id.discountFrame)
                    .setBackgroundResource(R.drawable.shape_promo_frame_disabled)
                itemView.findViewById<FrameLayout>(R.id.discountReductionFrame)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.pinkish_grey
                        )
                    )
                itemView.findViewById<ImageView>(R.id.discountImage).alpha = 0.5f
                itemView.findViewById<TextView>(R.id.discount_usable).visibility =
                    View.INVISIBLE
                itemView.findViewById<TextView>(R.id.discountTitle).setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.pinkish_grey)
                )
                itemView.findViewById<TextView>(R.id.discount_validity).visibility =
                    View.INVISIBLE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.discountFrame).background =
                    defaultFrameBackground
                itemView.findViewById<FrameLayout>(R.id.discountReductionFrame).background =
                    defaultReductionBackground
                itemView.findViewById<ImageView>(R.id.discountImage).alpha = defaultImageAlpha
                itemView.findViewById<TextView>(R.id.discount_usable).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.discountTitle).setTextColor(defaultTitleColors)
                itemView.findViewById<TextView>(R.id.discount_validity).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Tapping the card and tapping the deactivate button both call the same brdDeactivateListener
     * with the model.
     */
    class BRDViewHolder(
        itemView: View,
        val brdDeactivateListener: (PromoVPViewModel) -> Unit?
    ) : GenericViewHolder(itemView) {

        /**
         * Picks the card colour by amount, and toInt truncates the value. For example, 9.99 gives
         * mauve, both 10.0 and 10.8 give orange, and 11 gives tamarillo.
         */
        fun getBrdBackgroundColor(montant: Float): Int =
            when {
                montant < 10 -> R.color.mauve
                montant.toInt() == 10 -> R.color.orange
                else -> R.color.tamarillo
            }

        override fun <T> bind(t: T) {
            val model = t as PromoVPViewModel

            // The colour is set on every bind, which also resets a recycled card that was greyed
            // out before.
            itemView.findViewById<RelativeLayout>(R.id.brd_container)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        getBrdBackgroundColor(model.number)
                    )
                )

            itemView.findViewById<TextView>(R.id.brd_discount_title).text = model.title

            // Same validity rule as the discount card. This layout has no usable-count text.
            if (model.validity.toIntOrNull() != null) {
                val validity: String = if (model.validity.toInt() == 0)
                    itemView.context.getString(R.string.promo_last_day_red)
                else
                    itemView.context.getString(
                        R.string.promo_remaining_time_promos,
                        model.validity
                    )
                itemView.findViewById<TextView>(R.id.brd_discount_validity).text =
                    (HtmlTextFormatter.Companion).fromHtml(validity)
            } else {
                itemView.findViewById<TextView>(R.id.brd_discount_validity).text = ""
            }

            // Same amount formatting and spans as the discount card, written to
            // brd_discount_amount.
            val text: String = if (model.unit == "€")
                String.format(
                    Locale.FRANCE,
                    "%s%s",
                    DecimalFormat("#.##").format(model.number),
                    model.unit
                )
            else
                String.format(
                    Locale.FRANCE,
                    "%d%s",
                    model.number.toInt(),
                    model.unit
                )
            val startIndex = text.indexOf(model.unit)
            // Unit as superscript, amount enlarged, both in bold
            val res = SpannableStringBuilder(text)
            res.setSpan(
                SuperscriptSpan(),
                startIndex,
                startIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            res.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                startIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            res.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                startIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemView.findViewById<TextView>(R.id.brd_discount_amount).text = res

            itemView.setOnClickListener { brdDeactivateListener(model) }

            // The subtitle shows model.end as it is, without formatting.
            itemView.findViewById<TextView>(R.id.brd_discount_subtitle).text = model.end

            // The info icon opens a cancelable legal dialog. Its message is model.start joined
            // directly to the bdr_info text, with no separator between them.
            itemView.findViewById<ImageView>(R.id.brd_info).setOnClickListener {
                val context = itemView.context
                context?.let {
                    AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setCancelable(true)
                        .setTitle(R.string.popup_brd_legal_title)
                        .setMessage(model.start + context.getString(R.string.bdr_info))
                        .setPositiveButton(
                            android.R.string.ok,
                            DialogDismissListener
                        )
                        .show()
                }
            }
            // The deactivate button only forwards the model to the listener. Whatever it does is
            // left to the caller.
            itemView.findViewById<Button>(R.id.desactivate_bdr).setOnClickListener {
                brdDeactivateListener(
                    model
                )
            }
            // This must come after the amount colour at the top of bind, so that pinkish grey
            // overrides it for a used-up offer.
            if (model.timesUsable == 0) {
                itemView.findViewById<RelativeLayout>(R.id.brd_container)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.pinkish_grey
                        )
                    )
            }
        }

        /**
         * A single shared object serves all BRD dialogs, since its only action is to dismiss the
         * dialog that was clicked.
         */
        private object DialogDismissListener : DialogInterface.OnClickListener {
            override fun onClick(d: DialogInterface, p1: Int) {
                d.dismiss()
            }
        }
    }
}
