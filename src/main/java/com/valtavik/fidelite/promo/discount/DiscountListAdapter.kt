/*
 * Shows a list of promotions in a RecyclerView, using three row layouts picked from each item's
 * coupon type. Assigning `items` replaces the whole list and rebinds every row. Each view holder
 * casts the item to `PromoVPViewModel` in its `bind`. The discount row hands its checked and
 * unchecked styling to `bindCheckedItem` and `bindUncheckedItem`, which set the same views so a
 * recycled row keeps no old style. Discount and BRD rows build the same reduction label: a bold,
 * enlarged number followed by a superscript unit.
 */
package com.valtavik.fidelite.promo.discount

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.shopping.R
import com.valtavik.fidelite.v.items.HtmlTextFormatter
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder
import com.valtavik.fidelite.ui.viewholder.MonthlyChallengeViewHolder

import common.extensions.setVisible

import java.text.DecimalFormat
import java.util.Locale

/**
 * All three callbacks are nullable, and when one is null the matching tap does nothing.
 * `onDiscountClick` serves both the plain discount rows and the monthly challenge rows.
 */
class DiscountListAdapter(
    private val onDiscountClick: ((PromoVPViewModel) -> Unit)?,
    private val onDiscountCheck: ((PromoVPViewModel) -> Unit)?,
    private val onBrdClicked: ((PromoVPViewModel) -> Unit)?


) : RecyclerView.Adapter<BindableViewHolder>() {


    /**
     * Picks a card colour by amount: 9.5 gives under_10, 10.7 truncates to 10 and gives
     * exactly_10, and 11 gives above_10. Any value from 10 up to but not including 11 counts as
     * exactly 10.
     */
    private fun getMontantLabelRes(discountValue: Float) = when {
        discountValue < 10 -> R.color.under_10_discounts
        discountValue.toInt() == 10 -> R.color.exactly_10_discounts
        else -> R.color.above_10_discounts
    }



    /**
     * Lists are never patched in place: every change must assign a new list, and
     * `notifyDataSetChanged` then rebinds all visible rows.
     */
    var items: List<GenericPromoVPViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The animate flag is always false here.
     */
    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position], false)
    }

    /**
     * The layout resource id also serves as the view type, so `onCreateViewHolder` can inflate
     * `viewType` directly. Any coupon type other than BRD or P gets the plain discount layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].couponType) {
            GenericPromoVPViewModel.CouponType.BRD_COUPON -> R.layout.item_shopping_brd
            GenericPromoVPViewModel.CouponType.P_COUPON -> R.layout.item_monthly_challenge
            else -> R.layout.item_shopping_discount
        }
    }

    /**
     * Since `getItemViewType` returns only three ids, the else branch only ever receives
     * `item_shopping_brd`. The rows are inflated with attachToRoot false because RecyclerView
     * attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        return when (viewType) {
            R.layout.item_shopping_discount -> DiscountViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
            // Only `onDiscountClick` is real here; the other lambdas do nothing and the string
            // argument is empty.
            R.layout.item_monthly_challenge -> MonthlyChallengeViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                {},
                onDiscountClick,
                {},
                {},
                ""
            )
            else -> BrdDiscountViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)

            )
        }
    }

    /**
     * Declared inner so it can reach the adapter's callbacks and the check-state helpers.
     */
    inner class DiscountViewHolder(itemView: View) : BindableViewHolder(itemView) {

        override fun <T> bind(element: T, animate: Boolean) {
            // The cast is unchecked, so any item routed to this layout must be a
            // `PromoVPViewModel` or binding throws ClassCastException.
            val discount = element as PromoVPViewModel
            // Loading into the ImageView replaces any earlier Glide request on that view, so a
            // recycled row does not show the previous item's image.
            Glide.with(itemView.context)
                .load(discount.image)
                .into(itemView.findViewById<ImageView>(R.id.discount_image))

            itemView.findViewById<TextView>(R.id.discount_title).text = discount.title

            // Both helpers also set the separator from `isTheFirstChecked`, so the separator shows
            // only on the row flagged as first.
            if (discount.checked)
                bindCheckedItem(itemView, discount, discount.isTheFirstChecked)
            else
                bindUncheckedItem(itemView, discount, discount.isTheFirstChecked)


            // Euro amounts keep up to two decimals and drop trailing zeros, while other units are
            // truncated to an integer, so 20.9 with "%" becomes "20%". The decimal separator comes
            // from `DecimalFormat`, not from `Locale.FRANCE`.
            val reductionValue = if(discount.unit=="€")
                String.format(Locale.FRANCE, "%s%s",DecimalFormat("#.##").format(discount.number), discount.unit)
            else
                String.format(Locale.FRANCE, "%d%s", discount.number.toInt(), discount.unit)
            // For "30%", the index is 2. The superscript covers [2,3), the size span covers [0,2)
            // and bold covers [0,3). Only the first character of the unit gets styled.
            val indexOfSuperScript = reductionValue.indexOf( discount.unit)
            val spannableString = SpannableStringBuilder(reductionValue)
            spannableString.setSpan(
                SuperscriptSpan(),
                indexOfSuperScript,
                indexOfSuperScript + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // number
            spannableString.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                indexOfSuperScript,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // number and unit symbol
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                indexOfSuperScript + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The styled text with the spans built above reaches the TextView.
            itemView.findViewById<TextView>(R.id.discount_reduction).text = spannableString

            // The safe call skips this step when the layout has no `only_for_me` view.
            itemView.findViewById<View>(R.id.only_for_me)?.setVisible(discount.onlyForMe)

            // Listeners are set again on every bind, so a recycled row reports its current item,
            // not the one it showed before.
            itemView.setOnClickListener {
                onDiscountClick?.invoke(discount)
            }
            // The adapter stores no checked state. The tick shown is overwritten from
            // `discount.checked` on the next bind, which happens after `items` is reassigned.
            itemView.findViewById<CheckBox>(R.id.item_shopping_list_promo_checkbox).setOnClickListener {
                onDiscountCheck?.invoke(discount)
            }
        }
    }


    /**
     * The BRD row gets its card colour from the amount and its own reduction label, and sends taps
     * to `onBrdClicked`.
     */
    inner class BrdDiscountViewHolder(itemView: View) : BindableViewHolder(itemView) {

        override fun <T> bind(element: T, animate: Boolean) {
            val brd = element as PromoVPViewModel

            // If the row has no `brdShoppingRoot` card, the colour step is skipped.
            itemView.findViewById<CardView>(R.id.brdShoppingRoot)?.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    getMontantLabelRes(brd.number)
                )
            )

            // Uses the same formatting and span positions as the discount row, for example "5€"
            // with the euro sign in superscript.
            val reductionValue = if(brd.unit=="€")
                String.format(Locale.FRANCE, "%s%s",DecimalFormat("#.##").format(brd.number), brd.unit)
            else
                String.format(Locale.FRANCE, "%d%s", brd.number.toInt(), brd.unit)
            val indexOfSuperScript = reductionValue.indexOf(brd.unit)
            val spannableString = SpannableStringBuilder(reductionValue)
            spannableString.setSpan(
                SuperscriptSpan(),
                indexOfSuperScript,
                indexOfSuperScript + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // number
            spannableString.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                indexOfSuperScript,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // number and unit symbol
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                indexOfSuperScript + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // As in the discount row, the styled text with its spans is set here.
            itemView.findViewById<TextView>(R.id.myShoppingBrdReduction).setText(spannableString)
            // The title uses the plain, unstyled reduction text as a prefix, for example "5€ "
            // followed by the title.
            itemView.findViewById<TextView>(R.id.myShoppingBrdTitle).text =  "$reductionValue ${brd.title}"

            itemView.setOnClickListener {
                onBrdClicked?.invoke(brd)
            }
        }
    }

    /**
     * Resets every property that `bindCheckedItem` changes: no strike-through, an unticked box,
     * greyish brown text, the unselected backgrounds, and full image opacity.
     */
    fun bindUncheckedItem(itemView: View, discount: PromoVPViewModel, isTheFirstChecked: Boolean) {

        if (isTheFirstChecked) itemView.findViewById<View>(R.id.separator).visibility = View.VISIBLE
        else itemView.findViewById<View>(R.id.separator).visibility = View.GONE
        // The flag is set on the TextView's own paint, so it stays on the view until a later bind
        // clears it.
        itemView.findViewById<TextView>(R.id.discount_title).paint.isStrikeThruText =
            false
        itemView.findViewById<CheckBox>(R.id.item_shopping_list_promo_checkbox).isChecked =
            false

        itemView.findViewById<RelativeLayout>(R.id.item_shopping_discount_container)
            .setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.my_shopping_discount_unselected_background_color
                )
            )
        itemView.findViewById<TextView>(R.id.discount_title).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.greyish_brown
            )
        )

        itemView.findViewById<ConstraintLayout>(R.id.discount_frame).background =
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.my_shopping_discount_background_color
            )

        itemView.findViewById<TextView>(R.id.discount_validity).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.greyish_brown
            )
        )
        itemView.findViewById<TextView>(R.id.discount_usable).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.greyish_brown
            )
        )
        itemView.findViewById<FrameLayout>(R.id.discount_reduction_frame)
            .setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.my_shopping_discount_background_color
                )
            )
        // The unchecked strings go through `HtmlTextFormatter.fromHtml`, with validity and times
        // usable as format arguments. The checked variant instead shows the no_color strings as
        // plain text.
        itemView.findViewById<TextView>(R.id.discount_validity).text =
            HtmlTextFormatter.fromHtml(
                itemView.context.getString(
                    R.string.shopping_list_remaining_time_promos,
                    discount.validity
                )
            )
        itemView.findViewById<TextView>(R.id.discount_usable).text =
            HtmlTextFormatter.fromHtml(
                itemView.context.getString(
                    R.string.usable_one_time,
                    discount.timesUsable
                )
            )

        // Restores full opacity after a checked bind faded the image.
        itemView.findViewById<ImageView>(R.id.discount_image).alpha = 1f

    }

    /**
     * Mirrors `bindUncheckedItem` for a checked promotion, and any view one helper sets must also
     * be set by the other. It strikes through the title, ticks the box, greys text and the
     * reduction frame in pinkish grey, and fades the image.
     */
    fun bindCheckedItem(itemView: View, discount: PromoVPViewModel, isTheFirstChecked: Boolean) {
        if (isTheFirstChecked) itemView.findViewById<View>(R.id.separator).visibility = View.VISIBLE
        else itemView.findViewById<View>(R.id.separator).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.discount_title).paint.isStrikeThruText =
            true
        itemView.findViewById<CheckBox>(R.id.item_shopping_list_promo_checkbox).isChecked =
            true
        itemView.findViewById<TextView>(R.id.discount_title).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.pinkish_grey
            )
        )

        itemView.findViewById<RelativeLayout>(R.id.item_shopping_discount_container)
            .setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.my_shopping_discount_selected_background_color
                )
            )
        // Swaps the frame drawable for the checked shape. The unchecked helper puts back its own
        // drawable.
        itemView.findViewById<ConstraintLayout>(R.id.discount_frame).background =
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.shape_promo_frame_checked
            )

        itemView.findViewById<TextView>(R.id.discount_validity).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.pinkish_grey
            )
        )
        itemView.findViewById<TextView>(R.id.discount_usable).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.pinkish_grey
            )
        )
        itemView.findViewById<FrameLayout>(R.id.discount_reduction_frame)
            .setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.pinkish_grey
                )
            )
        // Plain `getString`, with no HTML parsing, unlike the unchecked branch.
        itemView.findViewById<TextView>(R.id.discount_validity).text =
            itemView.context.getString(
                R.string.promo_remaining_time_no_color,
                discount.validity
            )
        itemView.findViewById<TextView>(R.id.discount_usable).text =
            itemView.context.getString(
                R.string.usable_one_time_no_color,
                discount.timesUsable
            )

        // Fades the image to 30% opacity to mark the promotion as checked.
        itemView.findViewById<ImageView>(R.id.discount_image).alpha = 0.3f
    }

}
