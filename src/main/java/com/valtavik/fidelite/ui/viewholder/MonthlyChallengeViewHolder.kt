/*
 * Binds one monthly-challenge promotion model into a recycled list item, choosing among a
 * not-yet-activated card, a selected challenge that is not playable yet, an in-progress challenge
 * and a completed one. bind casts the model and hands it, with the holder's callbacks, to
 * bindPromoView, which sets texts, visibilities, alphas and click handlers on the item's views.
 * updateChallengeProgress draws the read-only progress bar and the final check mark for selected
 * challenges. PromoClickListener swaps the activation button for a spinner before forwarding the
 * model. Each bind resets state that an earlier bind of the same recycled view may have left
 * behind.
 */
package com.valtavik.fidelite.ui.viewholder

import app.view.ViewUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.resources7.ColorRes
import com.valtavik.fidelite.resources7.DrawableIds
import com.valtavik.fidelite.resources7.StringResources
import com.valtavik.fidelite.FidelityViewIds as ViewIds
import com.valtavik.fidelite.v.items.HtmlTextFormatter
import com.valtavik.fidelite.ui.view.SeekBarDesignKt
import java.util.Locale

/**
 * The constructor callbacks are passed through bind: listener handles activation, popInListener
 * opens the detail pop-in, monthlyChallengeAddTargetListener and displayTargetedPopIn serve the
 * completed-challenge gift button, and favoriteStoreTitle fills the starred-store label.
 */
class MonthlyChallengeViewHolder(itemView: View,
                                 val listener: (PromoVPViewModel) -> Unit,
                                 private val popInListener: ((PromoVPViewModel) -> Unit)?,
                                 private val monthlyChallengeAddTargetListener: (PromoVPViewModel) -> Unit,
                                 private val displayTargetedPopIn: (PromoVPViewModel) -> Unit,
                                 var favoriteStoreTitle: String?) : BindableViewHolder(itemView) {

    /**
     * Draws progress as usedTimes out of a maximum that falls back to usedTimes when timesUsable
     * is not positive. For example, 2 of 5 leaves the check pale pink with no icon, while 3 uses
     * with timesUsable 0 gives a maximum of 3 and takes the completed branch. The check and the
     * motivation text then take the bar's end colour.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun updateChallengeProgress(bar: SeekBar?, timesUsable: Int, usedTimes: Int, context: Context, check: ImageView?, motivation: TextView?) {
        // Consuming every touch keeps the bar as a display only, so the user cannot drag the
        // progress.
        bar?.run { setOnTouchListener(TouchBlocker) }
        val maXBar = if (timesUsable > 0) timesUsable else usedTimes
        bar?.run { SeekBarDesignKt.setDesignForMonthlyChallenge(this, context, usedTimes, maXBar) }
        // The challenge still counts as incomplete only while a positive goal exists and has not
        // been reached.
        if (timesUsable != 0 && usedTimes < timesUsable) {
            val color = ContextCompat.getColor(context, ColorRes.very_light_pink)
            // The multiply factor is the colour's complement within 0xFFFFFFFF and the add term is
            // the colour itself.
            check?.background?.setColorFilter(LightingColorFilter((0xFFFFFFFF - color).toInt(), color))
            check?.setImageDrawable(null)
        } else {
            // Without a bar there is no end colour, so a fully transparent white is used.
            val endColor = bar?.let { SeekBarDesignKt.getEndColor(it, maXBar) } ?: Color.argb(0, 255, 255, 255)
            check?.setColorFilter(endColor, PorterDuff.Mode.SRC_IN)
            check?.background?.setColorFilter(LightingColorFilter((0xFFFFFFFF - endColor).toInt(), endColor))
            check?.setImageResource(DrawableIds.monthly_challenge_check)
            motivation?.setTextColor(endColor)
        }
    }

    private fun bindPromoView(item: PromoVPViewModel,
                              popinListener: (PromoVPViewModel) -> Unit,
                              listener: (PromoVPViewModel) -> Unit,
                              monthlyChallengeAddTargetListener: ((PromoVPViewModel) -> Unit)?,
                              displayTargetedPopIn: ((PromoVPViewModel) -> Unit)?,
                              view: View,
                              favoriteStoreTitle: String?,
                              highlight: Boolean) {
        // Clearing the request when there is no image stops a recycled view from still showing the
        // previous item's picture.
        if (item.image.isNotEmpty()) {
            Glide.with(view.context)
                    .load(item.image)
                    .into(view.findViewById<ImageView>(ViewIds.promo_image))
        } else {
            Glide.with(view.context).clear(view.findViewById<ImageView>(ViewIds.promo_image))
        }

        val validityView = view.findViewById<TextView>(ViewIds.promo_validity_text)
        val validityViewTypeface = validityView.typeface

        val textMonthlyChallengeView = view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_title_text)

        val challengeDescText = item.description
        textMonthlyChallengeView.text = challengeDescText
        // This colour is replaced by greyish_brown in both the selected and unselected branches
        // below.
        view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_title_text).setTextColor(ContextCompat.getColor(view.context, ColorRes.zoom_promotion_text_color))

        val buttonView = view.findViewById<TextView>(ViewIds.promo_button)
        buttonView.text = view.context.getText(StringResources.activate_monthly_challenge)
        // PromoClickListener hides the button and shows the spinner, so every bind restores the
        // idle state in case the view was clicked before being recycled.
        ViewUtils.setVisible(view.findViewById<ProgressBar>(ViewIds.progressBar), false)
        ViewUtils.setVisible(buttonView, true)

        // true once the challenge can be played now, false while it only becomes activable later
        var nowContext = false
        // The elvis binds before the comparison, so a non-numeric availability falls back to 2 and
        // lands here. For example, "3" shows the activable-in-3-days text, "1" takes the one-day
        // text below, and "0" or a negative value marks the challenge as playable now.
        if (item.availibility.toIntOrNull() ?: 2 > 1) {
            // The highlight flag chooses between the coloured and the white string variants, in
            // this branch and in the ones below.
            validityView.text = HtmlTextFormatter.fromHtml(String.format(view.context.getString(if (!highlight) StringResources.monthly_challenge_activable_in_colored else StringResources.monthly_challenge_activable), item.availibility.toIntOrNull()))
        } else {
            if (item.availibility.toIntOrNull() == 1) {
                validityView.text = HtmlTextFormatter.fromHtml(view.context.getString(if (!highlight) StringResources.monthly_challenge_activable_in_colored_one_day else StringResources.monthly_challenge_activable_in_one_day))
            } else {
                nowContext = true
                // A remaining validity of one or less shows the last-day text instead of a day
                // count.
                if (item.validity.toInt() <= 1) {
                    view.findViewById<TextView>(ViewIds.promo_validity_text).text = HtmlTextFormatter.fromHtml(view.context.getString(if (!highlight) StringResources.promo_last_day_red else StringResources.promo_last_day_white))
                } else {
                    val s = view.context.getString(if (!highlight) StringResources.promo_remaining_time else StringResources.promo_remaining_time_white, item.validity)
                    val spanned = HtmlTextFormatter.fromHtml(s)
                    val ssb = SpannableStringBuilder(spanned)
                    view.findViewById<TextView>(ViewIds.promo_validity_text).text = ssb
                }
            }
        }

        // Euro amounts are formatted with one decimal in the French locale, and a trailing ",0" is
        // then dropped. So 5.0 gives "5€" and 2.5 gives "2,5€". Other units are truncated to an
        // integer, so 20.0 with "%" gives "20%".
        val newContext: String = if (item.unit.equals("€")) {
            val numberStr = String.format(Locale.FRANCE, "%.1f%s", item.number, item.unit)
            numberStr.replace(",0", "")
        } else {
            String.format(Locale.FRANCE, "%d%s", item.number.toInt(), item.unit)
        }
        // pos marks where the unit starts, which is also the length of the number part.
        val pos = newContext.indexOf(item.unit)

        val ssb = SpannableStringBuilder(newContext)
        val superscriptSpan = SuperscriptSpan()
        // The superscript covers one character from pos, the first character of the unit.
        ssb.setSpan(superscriptSpan, pos, pos + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        val sizeSpan = RelativeSizeSpan(1.5f);
        // The 1.5× size covers the number only, and the bold style below covers the number plus
        // that first unit character.
        ssb.setSpan(sizeSpan, 0, pos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        val styleSpan = StyleSpan(Typeface.BOLD)
        ssb.setSpan(styleSpan, 0, pos + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // This default handler is replaced by a PromoClickListener in the unselected branch. The
        // selected branch hides this container instead.
        view.findViewById<FrameLayout>(ViewIds.promo_button_container).setOnClickListener {
            listener.invoke(item)
        }

        if (item.hasStarredOffer) {
            ViewUtils.visible(view.findViewById<TextView>(ViewIds.starred_store_offer_promo))
            view.findViewById<TextView>(ViewIds.starred_store_offer_promo).text = view.context.getString(StringResources.promo_only_in, favoriteStoreTitle)
            view.findViewById<TextView>(ViewIds.starred_store_offer_promo).bringToFront()
        } else {
            ViewUtils.gone(view.findViewById<TextView>(ViewIds.starred_store_offer_promo))
        }

        // A null selected flag is treated like false and shows the activation card.
        if (item.selected == true) {
            ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.not_begun_challenge_container))
            ViewUtils.gone(view.findViewById<TextView>(ViewIds.challenge_description_text));

            view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_title_text).setTextColor(ContextCompat.getColor(view.context, ColorRes.greyish_brown))
            view.findViewById<ImageView>(ViewIds.promo_image).alpha = 1f
            // The raw max and progress are set first. updateChallengeProgress then applies the
            // challenge design with its own maximum.
            view.findViewById<SeekBar>(ViewIds.monthly_challenge_progress).setMax(item.timesUsable)
            view.findViewById<SeekBar>(ViewIds.monthly_challenge_progress).setProgress(item.usedTimes)

            view.findViewById<TextView>(ViewIds.promo_button).setText(StringResources.see_detail)
            view.findViewById<TextView>(ViewIds.promo_button).setOnClickListener {
                popinListener.invoke(item)
            }
            view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_clipped_title_text).text = item.title
            ViewUtils.visible(view.findViewById<ConstraintLayout>(ViewIds.promo_image_container))
            ViewUtils.gone(view.findViewById<LinearLayout>(ViewIds.monthly_challenge_title_container))
            ViewUtils.visible(view.findViewById<ConstraintLayout>(ViewIds.monthly_challenge_clipped_title_container))
            ViewUtils.visible(view.findViewById<ImageView>(ViewIds.promo_image))
            // With 5 usable and 2 used, the motiv text gets 3 remaining. Zero uses gives lets_go,
            // even when timesUsable is 0. Anything at or above timesUsable counts as accomplished.
            val motivationText = when {
                item.usedTimes == 0 -> view.context.getString(StringResources.lets_go)
                item.usedTimes in 1..item.timesUsable - 1 -> String.format(view.context.getString(StringResources.motiv), item.timesUsable - item.usedTimes)
                else -> view.context.getString(StringResources.challenge_ascomplished)
            }
            view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_clipped_title_motivation).text = motivationText

            updateChallengeProgress(view.findViewById(ViewIds.monthly_challenge_progress), item.timesUsable, item.usedTimes, view.context, view.findViewById(ViewIds.final_check_background), view.findViewById(ViewIds.monthly_challenge_clipped_title_motivation))
            ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.promo_button_container))
            ViewUtils.visible(view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_clipped_title_text))
            ViewUtils.visible(view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_clipped_title_motivation))
            // The background and alpha are reset because the completed states below set a cotillon
            // background and a 0.3 alpha on this same recycled view.
            view.findViewById<ConstraintLayout>(ViewIds.promo_bottom).background = null
            if (view.findViewById<ConstraintLayout>(ViewIds.promo_bottom).alpha  != 1f) {
                view.findViewById<ImageView>(ViewIds.promo_image).alpha  = 1f
                view.findViewById<ConstraintLayout>(ViewIds.monthly_challenge_clipped_title_container).alpha  = 1f
                view.findViewById<ConstraintLayout>(ViewIds.promo_bottom).alpha  = 1f
            }

            // A selected challenge that only becomes activable later hides the progress, the gift
            // and the detail controls. It shows the not-begun container with the description
            // instead.
            if (!nowContext) {
                ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.challenge_ascomplished_container))
                ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_details))
                ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_gift_container))
                ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.promo_button_container))
                ViewUtils.gone(view.findViewById<SeekBar>(ViewIds.monthly_challenge_progress))
                // The check is made invisible rather than gone, so it keeps its layout space.
                ViewUtils.invisible(view.findViewById<ImageView>(ViewIds.final_check_background))
                ViewUtils.visible(view.findViewById<FrameLayout>(ViewIds.not_begun_challenge_container))
                ViewUtils.visible(view.findViewById<TextView>(ViewIds.challenge_description_text))
                ViewUtils.gone(view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_clipped_title_text))
                ViewUtils.gone(view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_clipped_title_motivation))
                view.findViewById<TextView>(ViewIds.challenge_description_text).text = item.description
            } else {
                ViewUtils.visible(view.findViewById<SeekBar>(ViewIds.monthly_challenge_progress))
                ViewUtils.visible(view.findViewById<ImageView>(ViewIds.final_check_background))
                // Completed means either no positive goal or a use count that has reached it. This
                // matches the completed branch of updateChallengeProgress.
                if ((item.timesUsable == 0) || (item.usedTimes >= item.timesUsable)) {
                    view.findViewById<ConstraintLayout>(ViewIds.promo_bottom).setBackgroundResource(DrawableIds.cotillon)
                    // Once the targeted reward is activated, the card is dimmed to 0.3 and shows
                    // the over message instead of a validity. Without activation, the gift button
                    // opens the targeted pop-in if the target is already in the promos list, or
                    // calls the add-target callback otherwise.
                    if (item.isTargetedPromoActivated == true) {
                        if (view.findViewById<ImageView>(ViewIds.promo_image).alpha  != 0.3f) {
                            view.findViewById<ImageView>(ViewIds.promo_image).alpha  = 0.3f
                            view.findViewById<ConstraintLayout>(ViewIds.monthly_challenge_clipped_title_container).alpha  = 0.3f
                            view.findViewById<ConstraintLayout>(ViewIds.promo_bottom).alpha  = 0.3f
                        }
                        ViewUtils.visible(view.findViewById<FrameLayout>(ViewIds.challenge_ascomplished_container))
                        view.findViewById<TextView>(ViewIds.promo_validity_text).setText(StringResources.monthly_challenge_over)
                        ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_details))
                        ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_gift_container))
                    } else if (item.isTargetInPromosList == true) {
                        ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.challenge_ascomplished_container))
                        ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_details))
                        ViewUtils.visible(view.findViewById<FrameLayout>(ViewIds.see_gift_container))
                        view.findViewById<FrameLayout>(ViewIds.see_gift_container).setOnClickListener {
                            displayTargetedPopIn?.invoke(item)
                        }
                    } else {
                        ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.challenge_ascomplished_container))
                        ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_details))
                        ViewUtils.visible(view.findViewById<FrameLayout>(ViewIds.see_gift_container))
                        view.findViewById<FrameLayout>(ViewIds.see_gift_container).setOnClickListener {
                            monthlyChallengeAddTargetListener?.invoke(item)
                        }
                    }
                    // The use goal text is emptied for completed challenges and shows timesUsable
                    // while the challenge is in progress.
                    view.findViewById<TextView>(ViewIds.max_use).text = ""
                } else {
                    ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.challenge_ascomplished_container))
                    ViewUtils.visible(view.findViewById<FrameLayout>(ViewIds.see_details))
                    ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_gift_container))
                    view.findViewById<TextView>(ViewIds.max_use).text = item.timesUsable.toString()
                }
            }
        } else {
            // An unselected challenge shows its description and an activation button. The clipped
            // title and progress layout are hidden.
            ViewUtils.visible(view.findViewById<TextView>(ViewIds.challenge_description_text))
            view.findViewById<TextView>(ViewIds.challenge_description_text).text = item.description
            ViewUtils.visible(view.findViewById<FrameLayout>(ViewIds.promo_button_container))
            ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.not_begun_challenge_container))
            // The activation click goes through PromoClickListener, which shows the spinner and
            // then calls listener with this item.
            view.findViewById<FrameLayout>(ViewIds.promo_button_container).setOnClickListener(PromoClickListener(view, this, item, highlight, listener, favoriteStoreTitle, popinListener, displayTargetedPopIn, monthlyChallengeAddTargetListener))
            ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.challenge_ascomplished_container))
            ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_details))
            ViewUtils.gone(view.findViewById<FrameLayout>(ViewIds.see_gift_container))
            view.findViewById<TextView>(ViewIds.only_for_me_blue).visibility = (if (item.onlyForMe) View.VISIBLE else View.GONE)
            ViewUtils.visible(view.findViewById<ConstraintLayout>(ViewIds.promo_image_container))
            ViewUtils.visible(view.findViewById<ImageView>(ViewIds.promo_image))
            ViewUtils.visible(view.findViewById<ConstraintLayout>(ViewIds.generic_promo_frame))
            view.findViewById<AppCompatTextView>(ViewIds.monthly_challenge_title_text).setTextColor(ContextCompat.getColor(view.context, ColorRes.greyish_brown))
            view.findViewById<ImageView>(ViewIds.promo_image).alpha = 1f
            ViewUtils.gone(view.findViewById<ConstraintLayout>(ViewIds.monthly_challenge_clipped_title_container))
            ViewUtils.visible(view.findViewById<LinearLayout>(ViewIds.monthly_challenge_title_container))
            ViewUtils.visible(view.findViewById<ImageView>(ViewIds.promo_image))
        }

        // The frame and see_details handlers are set on every bind, whatever branch ran, and both
        // open the detail pop-in.
        view.findViewById<ConstraintLayout>(ViewIds.generic_promo_frame).setOnClickListener {
            popinListener.invoke(item)
        }

        view.findViewById<FrameLayout>(ViewIds.see_details).setOnClickListener{
            popinListener.invoke(item)
        }
    }

    /**
     * The unchecked cast throws ClassCastException if the bound object is not a PromoVPViewModel.
     * The wrapper ignores its argument and always forwards the bound model to popInListener. When
     * popInListener is null, the wrapper does nothing.
     */
    override fun <T> bind(t: T, highlight: Boolean) {
        val mzdel = (t as PromoVPViewModel)

        bindPromoView(mzdel, object : (PromoVPViewModel) -> Unit {
            override fun invoke(it: PromoVPViewModel) {
                this@MonthlyChallengeViewHolder.popInListener?.invoke(mzdel)
            }
        }, listener, monthlyChallengeAddTargetListener, displayTargetedPopIn, itemView, favoriteStoreTitle, highlight)


    }

    /**
     * Returning true marks each touch as consumed, so the SeekBar's own touch handling never moves
     * the thumb.
     */
    private object TouchBlocker : View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Keeps the item root, the model and the activation listener. The root is used to find the
     * spinner and the button, which need not lie inside the clicked container.
     */
    private class PromoClickListener(
            private val progressBarHolder: View,
            holder: MonthlyChallengeViewHolder,
            private val model: PromoVPViewModel,
            highlight: Boolean,
            private val listener: (PromoVPViewModel) -> Unit,
            favoriteStoreTitle: String?,
            popinListener: (PromoVPViewModel) -> Unit,
            displayTargetedPopIn: ((PromoVPViewModel) -> Unit)?,
            monthlyChallengeAddTargetListener: ((PromoVPViewModel) -> Unit)?
    ) : View.OnClickListener {

        /**
         * The progress bar is shown and the button hidden before the model is forwarded to
         * listener.
         */
        override fun onClick(view: View?) {
            // Both views are looked up from the item root rather than from the clicked view. The
            // next bind makes the button visible again and hides the spinner.
            ViewUtils.setVisible(progressBarHolder.findViewById<ProgressBar>(ViewIds.progressBar), true)
            ViewUtils.setVisible(progressBarHolder.findViewById<TextView>(ViewIds.promo_button), false)
            listener.invoke(model)
        }

    }

}
