/*
 * Binds one promotion model onto a recycled list row and picks one of four looks for it. bind
 * casts the item and hands off to bindPromoView, which works in a fixed order. First it resets the
 * shared views to a default. Then it fills the title, validity, usage and reduction texts and
 * loads the image. Last, it picks a branch: used up, already selected, partnership, or default
 * (with a mystery variant). A tap on the button container marks the item selected and calls
 * listener, while taps on the card or on the partnership button call popinListener. Views reached
 * with ?. are skipped when null.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder

import app.view.ViewUtils
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.promos.R
import com.valtavik.fidelite.v.items.HtmlTextFormatter
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder


import kotlinx.android.synthetic.main.item_new_promo.view.*

import uicore.util.EuroFormatter

import java.util.Locale

/**
 * Keeps both callbacks for clicks, plus a mutable favoriteStoreTitle that each bind puts into the
 * "only in" label, so a new value shows up at the next bind.
 */
class NewPromoViewHolder(itemView: View,
                         private val listener: (PromoVPViewModel) -> Unit,
                         private val popinListener: (PromoVPViewModel) -> Unit,
                         var favoriteStoreTitle : String?) : BindableViewHolder(itemView) {

    /**
     * The unchecked cast throws ClassCastException if anything other than a PromoVPViewModel is
     * bound here.
     */
    override fun <T> bind(t: T, highlight: Boolean) {
        bindPromoView(t as PromoVPViewModel, popinListener, listener, itemView,
                favoriteStoreTitle, highlight)
    }

    companion object {

        /**
         * Clones the container's constraints, pins the mask's start and end to the image's start
         * and end, and applies them back, so the mask spans the image horizontally; it is called
         * again in every branch that shows the generic image.
         */
        private fun stickMaskPromoToImagePromo(view: View) {
            ConstraintSet().run {
                clone(view.promo_image_container)
                connect(R.id.promo_image_mask, ConstraintSet.START, R.id.promo_image, ConstraintSet.START)
                connect(R.id.promo_image_mask, ConstraintSet.END, R.id.promo_image, ConstraintSet.END)
                applyTo(view.promo_image_container)
            }
        }

        fun bindPromoView(item: PromoVPViewModel,
                          popinListener: (PromoVPViewModel) -> Unit,
                          listener: (PromoVPViewModel) -> Unit,
                          itemView: View,
                          favoriteStoreTitle: String?,
                          isHighlighted: Boolean) {
            // with(itemView) lets the synthetic view accessors resolve against this row.
            with(itemView) {
                // Rows are recycled, so each bind first hides the badges, progress bar, orange
                // views and special frame, and shows the generic frame, bottom and button; the
                // branches below then change only what differs from this default.
                itemView.only_for_me_red?.let(ViewUtils::gone)
                itemView.only_for_me_blue?.let(ViewUtils::gone)
                ViewUtils.gone(progress_bar)
                promo_bottom?.let(ViewUtils::visible)

                itemView.vichyViewForegroundOrange?.let(ViewUtils::gone)
                itemView.vichyViewBackgroundOrange?.let(ViewUtils::gone)

                promo_button?.let(ViewUtils::visible)

                promo_bottom_group?.let(ViewUtils::visible)
                generic_promo_frame_group?.let(ViewUtils::visible)
                generic_promo_frame?.let(ViewUtils::visible)
                promo_frame_special_group?.let(ViewUtils::gone)
                promo_frame_special?.let(ViewUtils::gone)
                ViewUtils.gone(promo_image_partner_frame)

                // With no image, Glide's request is cleared so a recycled row does not keep
                // showing the previous promo's picture; loads are capped at 600x600.
                if (item.image.isNotEmpty()) {
                    itemView.promo_image_group?.let(ViewUtils::visible)
                    stickMaskPromoToImagePromo(itemView)
                    Glide.with(itemView.context).load(item.image).apply(RequestOptions().override(600, 600)).into(promo_image)
                } else {
                    Glide.with(itemView.context).clear(promo_image)
                }
                promo_validity_text.typeface
                promo_title_text.text = item.title
                promo_title_text.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                promo_button.text = item.buttonName
                // A validity of 1 or less shows the last-day text, e.g. validity 1 gives the
                // last-day message, while 3 gives the remaining-time text with 3; the white
                // variants are used when the row is highlighted.
                if(item.validity.toInt() <=1)
                    promo_validity_text.text =
                            HtmlTextFormatter.fromHtml(if (!isHighlighted) {
                                context.getString(R.string.promo_last_day_red)
                            } else {
                                context.getString(R.string.promo_last_day_white)
                            })
                else{
                    val fText = if(!isHighlighted) context.getString(R.string.promo_remaining_time, item.validity)
                    else context.getString(R.string.promo_remaining_time_white, item.validity)
                    promo_validity_text.text =
                            SpannableStringBuilder(HtmlTextFormatter.fromHtml(fText))
                }

                // The usage count is put into a white or normal template depending on
                // isHighlighted.
                promo_max_use.text = HtmlTextFormatter.fromHtml(context.getString(if(isHighlighted) R.string.max_use_white else R.string.max_use, item.timesUsable.toString()))

                // Euro amounts go through EuroFormatter, while other units are the number as an
                // Int followed by the unit, e.g. number 20 with unit "%" gives "20%".
                val euroString = if (item.unit == "\u20AC"){
                    EuroFormatter.formatEuro(item.number)
                }else {
                    String.format(Locale.FRANCE, "%d%s", item.number.toInt(), item.unit)
                }

                // Spans are placed from the first occurrence of the unit. For "20%", unitIndice is
                // 2, so "%" at [2,3) is superscripted, "20" at [0,2) is enlarged 1.5 times, and
                // [0,3) is bolded.
                val unitIndice = euroString.indexOf(item.unit)
                val spannableEuro = SpannableStringBuilder(euroString)
                spannableEuro.setSpan(SuperscriptSpan(), unitIndice, unitIndice+1, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableEuro.setSpan(RelativeSizeSpan(1.5f), 0, unitIndice, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableEuro.setSpan(StyleSpan(Typeface.BOLD), 0, unitIndice+1, SPAN_EXCLUSIVE_EXCLUSIVE)

                promo_reduction_text.text = spannableEuro
                // This replaces any listener from an earlier bind. It sets selected before calling
                // listener, so a later rebind of this item takes the selected branch, and the
                // button is made invisible rather than gone so the layout keeps its space while
                // the progress bar shows.
                promo_button_container.setOnClickListener {

                    item.selected = true

                    ViewUtils.visible(progress_bar)
                    ViewUtils.invisible(promo_button)
                    listener.invoke(item)
                }

                // bringToFront raises the "only in" label above its siblings in drawing order;
                // without a starred offer the label is removed.
                if(item.hasStarredOffer){
                    ViewUtils.visible(starred_store_offer_promo)
                    starred_store_offer_promo.text = context.getString(R.string.promo_only_in, favoriteStoreTitle)
                    starred_store_offer_promo.bringToFront()
                }
                else{
                    ViewUtils.gone(starred_store_offer_promo)
                }

                // The suffix text depends on whether the reduction is applied directly on the card
                // or earned on it.
                promo_reduction_suffix_text?.setText( if (item.directInCard) R.string.promo_reduction_inline_suffix_direct_in_card else R.string.promo_reduction_inline_suffix_earned_in_card )



                // Branch order matters. An item with no uses left is greyed out even if it is
                // selected, unless it is a partnership coupon, which falls through to the selected
                // or partnership branch.
                if (item.timesUsable == 0 && item.couponType != GenericPromoVPViewModel.CouponType.PARTNERSHIP_COUPON) {
                    ViewUtils.gone(promo_button_container)
                    promo_title_text.setTextColor(ContextCompat.getColor(itemView.context, R.color.pinkish_grey))
                    promo_image.alpha = 0.5f
                    ViewUtils.invisible(promo_validity_text)
                    ViewUtils.visible(promo_title_text)
                    ViewUtils.visible(promo_reduction_text)
                    ViewUtils.visible(promo_reduction_suffix_text)
                    ViewUtils.visible(promo_image)
                    ViewUtils.visible(promo_image_container)
                    ViewUtils.gone(promo_image_partner)
                    stickMaskPromoToImagePromo(itemView)
                }
                else if(item.selected == true) {
                    promo_title_text.setTextColor(ContextCompat.getColor(itemView.context, R.color.greyish_brown))
                    promo_image.alpha = 1f
                    ViewUtils.invisible(promo_validity_text)
                    promo_button.text = HtmlTextFormatter.fromHtml(context.getString(R.string.promo_remaining_time, item.validity))
                    ViewUtils.gone(promo_button_container)
                    ViewUtils.visible(promo_image_container)
                    ViewUtils.visible(promo_title_text)
                    ViewUtils.visible(promo_reduction_text)
                    ViewUtils.visible(promo_reduction_suffix_text)
                    ViewUtils.gone(promo_image_partner)
                    ViewUtils.visible(promo_image)
                }
                else if (item.couponType == GenericPromoVPViewModel.CouponType.PARTNERSHIP_COUPON) {
                    generic_promo_frame_group?.let(ViewUtils::gone)
                    promo_frame_special_group?.let(ViewUtils::visible)
                    promo_image_group?.let(ViewUtils::gone)
                    promo_bottom_group?.let(ViewUtils::gone)
                    promo_bottom?.let(ViewUtils::gone)
                    only_for_me_red.visibility = if(item.onlyForMe) View.VISIBLE else View.GONE
                    itemView.promo_image.alpha = 1f
                    ViewUtils.gone(itemView.promo_button_container)
                    itemView.promo_button_special.setOnClickListener {
                        popinListener.invoke(item)
                    }
                    ViewUtils.gone(promo_title_text)
                    generic_promo_frame?.let(ViewUtils::gone)
                    promo_frame_special?.let(ViewUtils::visible)

                    // Without a background image, the partner frame stays gone from the reset at
                    // the top of bindPromoView.
                    if(!item.imageBackground.isNullOrEmpty()){
                        ViewUtils.visible(promo_image_partner_frame)
                        Glide.with(itemView.context).load(item.imageBackground).apply(RequestOptions().override(600, 600)).into(promo_image_partner_frame)
                    }

                    // The partner image is cleared and hidden when empty, so a recycled row drops
                    // the previous partner's logo.
                    if(item.image.isNotEmpty()){
                        ViewUtils.visible(promo_image_partner)
                        Glide.with(itemView.context).load(item.image).apply(RequestOptions().override(600, 600)).into(promo_image_partner)
                    } else {
                        Glide.with(itemView.context).clear(promo_image_partner)
                        ViewUtils.gone(promo_image_partner)
                    }

                }
                else{
                    // The default branch uses the blue badge and re-shows every generic view that
                    // the partnership or greyed branches may have hidden earlier on this recycled
                    // row.
                    only_for_me_blue.visibility = if(item.onlyForMe) View.VISIBLE else View.GONE
                    itemView.promo_image_container?.let(ViewUtils::visible)
                    itemView.promo_image_group?.let(ViewUtils::visible)
                    itemView.promo_frame_special?.let(ViewUtils::gone)
                    itemView.promo_frame_special_group?.let(ViewUtils::gone)
                    itemView.promo_image_partner?.let(ViewUtils::gone)
                    itemView.promo_button_container?.let(ViewUtils::visible)
                    itemView.promo_image?.let(ViewUtils::visible)
                    itemView.generic_promo_frame?.let(ViewUtils::visible)
                    itemView.generic_promo_frame_group?.let(ViewUtils::visible)
                    promo_title_text.setTextColor(ContextCompat.getColor(itemView.context, R.color.greyish_brown))
                    promo_image.alpha = 1f
                    itemView.promo_validity_text?.let(ViewUtils::visible)

                    // A mystery coupon gets the quiz card background, its own button background,
                    // white button text and the orange views.
                    if (item.couponType == GenericPromoVPViewModel.CouponType.MYSTERY_COUPON) {
                        promo_container.setBackgroundResource(R.drawable.shape_promo_quizz)
                        promo_button_container.setBackgroundResource(R.drawable.background_btn_mystere_promo)
                        promo_button.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        val vichyView: View? = itemView.findViewById(R.id.vichyViewBackgroundOrange)
                        itemView.vichyViewForegroundOrange?.let(ViewUtils::visible)
                        itemView.vichyViewBackgroundOrange?.let(ViewUtils::visible)

                        // Without the vichy background, the button shows a white add icon instead
                        if (vichyView == null) {
                            // The icon's bounds are set to its intrinsic size because
                            // setCompoundDrawables draws a drawable with the bounds it already
                            // has.
                            val addDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_add_white_24dp)
                            addDrawable?.let { drawable ->
                                DrawableCompat.wrap(drawable).mutate()
                                        .also { DrawableCompat.setTint(it, ContextCompat.getColor(itemView.context, R.color.white)) }
                                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                                promo_button.setCompoundDrawables(drawable, null, null, null)
                            }
                        }
                    }
                    else {
                        // A recycled view may carry a mystery coupon's card, text colour and icon.
                        promo_container.background = null
                        promo_button.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                        promo_button.setCompoundDrawables(null, null, null, null)
                        promo_button_container.setBackgroundResource(R.drawable.background_btn_overlay)
                    }
                    // These views are shown again in both coupon variants before the mask is
                    // re-attached to the image.
                    promo_title_text?.let(ViewUtils::visible)
                    promo_reduction_text?.let(ViewUtils::visible)
                    promo_reduction_suffix_text?.let(ViewUtils::visible)
                    promo_image?.let(ViewUtils::visible)
                    promo_image_partner?.let(ViewUtils::gone)

                    stickMaskPromoToImagePromo(itemView)
                }

                // Set after the branches, this makes every row, whatever its state, open the popin
                // on a card tap, replacing the listener from any earlier bind.
                card_container.setOnClickListener {
                    popinListener.invoke(item)
                }
            }
        }
    }
}
