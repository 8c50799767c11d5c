/*
 * Binds one scanned basket item into a list row: it picks which price layout to show, fills the
 * price, earning and quantity texts, and wires the row's buttons to the listeners passed to the
 * constructor. In bind, the first price texts are set from the item, and later blocks
 * (totalPriceDiscount, futurDiscount) can overwrite them, so the order of the blocks decides what
 * is finally shown. Sync flags on the item drive temporary highlights that CountDownTimers undo
 * after a few seconds. The minus and plus buttons read the count back from the displayed text, not
 * from the item. They report each change through updateListener, or through deleteListener when
 * the count reaches zero.
 */
package com.valtavik.fidelite.basket.view

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.support.v4.app.ExpandCollapse
import com.valtavik.fidelite.basket.R
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem
import common.extensions.hide
import common.extensions.invisible
import common.extensions.setVisible
import common.extensions.show
import uicore.util.EuroFormatter
import java.util.Locale

/**
 * deleteListener fires from the delete icon, the delete text and a minus tap that reaches zero.
 * updateListener receives true after a decrement and false after an increment. When
 * resetJustSynced is true, bind clears the item's just-synced flags so the highlight is not
 * replayed on a later bind.
 */
class BasketItemViewHolder(
    itemView: View,

    private val deleteListener: (ScanExpressCartItem) -> Unit,
    private val unknownListener: (ScanExpressCartItem) -> Unit,
    private val notSyncedListener: () -> Unit,
    private val updateListener: (ScanExpressCartItem, Boolean) -> Unit,
    private val calculateEarningListener: () -> Unit,
    private val resetJustSynced: Boolean
) : ScanExpressViewHolder(itemView) {

    /**
     * A discount needs a positive strike-through price that differs from the final price. For
     * example, strikeThrough 5.0 with finalPrice 4.0 counts, while 4.0 with 4.0 does not, and a
     * null strike-through counts as 0.
     */
    private fun isDiscounted(item: ScanExpressCartItem) = (item.strikeThrough ?: 0f) > 0f && item.strikeThrough != item.vindemiaPrices?.finalPrice
    private fun hasEarnInCard(item: ScanExpressCartItem) = (item.vindemiaPrices?.earnInCard ?: 0f) > 0
    /**
     * This is the fallback when neither the discount nor the earning layout applies, for example
     * strikeThrough null, earnInCard 0 and finalPrice 2.5. An item that is discounted and has an
     * earning shows both containers.
     */
    private fun isRegularPrice(item: ScanExpressCartItem) = !isDiscounted(item) && !hasEarnInCard(item) && (item.vindemiaPrices?.finalPrice ?: 0f) > 0f

    override fun <T> bind(data: T) {
        val item = data as ScanExpressCartItem

        // The strike-through flag is ORed into the existing paint flags, so binding the same row
        // again keeps the other flags.
        itemView.findViewById<TextView>(R.id.basket_product_price_without_discount).paintFlags =
                itemView.findViewById<TextView>(R.id.basket_product_price_without_discount).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        itemView.findViewById<LinearLayout>(R.id.price_with_discount_container).setVisible(isDiscounted(item))
        itemView.findViewById<LinearLayout>(R.id.price_with_cagnotte_container).setVisible(hasEarnInCard(item))
        itemView.findViewById<TextView>(R.id.basket_product_price).setVisible(isRegularPrice(item))

        // With a null final price, the Elvis operator falls back to the Int 0, which is formatted
        // with %s as the plain text "0" with no euro formatting.
        itemView.findViewById<TextView>(R.id.basket_product_price).text = String.format(Locale.FRANCE, "%s",
            (item.vindemiaPrices?.finalPrice?.let { EuroFormatter.formatEuro(it) } ?: 0))

        itemView.findViewById<TextView>(R.id.basket_product_price_with_discount).text = String.format(Locale.FRANCE, "%s",
            (item.vindemiaPrices?.finalPrice?.let { EuroFormatter.formatEuro(it) } ?: 0))

        itemView.findViewById<TextView>(R.id.basket_product_cagnotte_without_discount).text = String.format(Locale.FRANCE, "+ %s",
            (item.vindemiaPrices?.earnInCard?.let { EuroFormatter.formatEuro(it) } ?: 0))

        // When the item carries an earning, the old price gets a "| " prefix so it reads as a
        // separator after the earning text. For example, earnInCard 0.5 gives "| " followed by the
        // formatted strike-through price.
        itemView.findViewById<TextView>(R.id.basket_product_price_without_discount).text = if((item.vindemiaPrices?.earnInCard ?: 0f) > 0f)
            String.format(Locale.FRANCE, "| %s",
            (item.strikeThrough?.let { EuroFormatter.formatEuro(it) } ?: 0) )
        else String.format(Locale.FRANCE, "%s",
            (item.strikeThrough?.let { EuroFormatter.formatEuro(it) } ?: 0) )

        itemView.findViewById<TextView>(R.id.basket_product_cagnotte_with_discount).text = String.format(Locale.FRANCE, "%s",
            (item.vindemiaPrices?.finalPrice?.let { EuroFormatter.formatEuro(it) } ?: 0))

        itemView.findViewById<TextView>(R.id.quantity_main).text = item.quantity.toString()
        itemView.findViewById<TextView>(R.id.quantity).text = item.quantity.toString()

        // Unknown or unsynced items show their EAN in place of a name. The unknown-article icon is
        // visible only once the item is synced.
        if (item.isUnknownOrNotSynced) {
            itemView.findViewById<TextView>(R.id.basket_product_title).text = itemView.context.getString(R.string.article_num, item.ean)
            itemView.findViewById<ImageView>(R.id.unknown_article_icon).setVisible(item.isSync)
            itemView.findViewById<ImageView>(R.id.unknown_article_icon).setOnClickListener {
                unknownListener.invoke(item)
            }
        } else {
            itemView.findViewById<TextView>(R.id.basket_product_title).text = item.name
            itemView.findViewById<ImageView>(R.id.unknown_article_icon).hide()
        }

        if (!item.isSync) {
            itemView.findViewById<ImageView>(R.id.not_synced_article_icon).show()

            itemView.findViewById<ImageView>(R.id.not_synced_article_icon).setOnClickListener { notSyncedListener.invoke() }
        } else {
            itemView.findViewById<ImageView>(R.id.not_synced_article_icon).hide()
        }

        // The freshly-added background lasts three seconds, after which the timer restores the
        // normal shape. Without resetJustSynced the flag stays set, and every later bind replays
        // the highlight.
        if (item.isJustSynced) {
            if(resetJustSynced) item.isJustSynced = false
            itemView.findViewById<LinearLayout>(R.id.basket_item_container).setBackgroundResource(R.drawable.shape_basket_item_freshly_added)

            object : CountDownTimer(3 * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Not used
                }

                override fun onFinish() {
                    itemView.findViewById<LinearLayout>(R.id.basket_item_container).setBackgroundResource(R.drawable.shape_basket_item)
                }
            }.start()
        } else {
            itemView.findViewById<LinearLayout>(R.id.basket_item_container).setBackgroundResource(R.drawable.shape_basket_item)
        }

        // The freshly-synced icon appears only when the three-second timer finishes. In every
        // other case it is hidden at once.
        if (item.justSyncAfterBeingUnSynced && !item.isUnknownOrNotSynced) {
            if(resetJustSynced) {
                item.isJustSynced = false
                item.justSyncAfterBeingUnSynced = false
            }
            object : CountDownTimer(3 * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Not used
                }

                override fun onFinish() {
                    itemView.findViewById<ImageView>(R.id.frashly_synced_article_icon).show()
                    if(resetJustSynced) item.isJustSynced = false
                }
            }.start()
        } else {
            itemView.findViewById<ImageView>(R.id.frashly_synced_article_icon).hide()
        }

            // This block runs only when totalPriceDiscount is non-null. If that value is positive
            // and differs from the final price, both price texts show the final price and the
            // earning-with-discount text is set invisible. For example, 3.0 against a final price
            // of 2.0 takes the first branch, while a value equal to strikeThrough takes the hide
            // branch.
            item.totalPriceDiscount?.let {
                if ((it.toFloat() > 0.0f) && (it != item.vindemiaPrices?.finalPrice)) {
                    itemView.findViewById<TextView>(R.id.basket_product_price_with_discount).text = String.format(Locale.FRANCE, "%s",
                        (item.vindemiaPrices?.finalPrice?.let { EuroFormatter.formatEuro(it) } ?: 0))
                    itemView.findViewById<TextView>(R.id.basket_product_price_without_discount).text =
                        String.format(Locale.FRANCE, "%s",
                            (item.vindemiaPrices?.finalPrice?.let { EuroFormatter.formatEuro(it) } ?: 0))

                    itemView.findViewById<TextView>(R.id.basket_product_cagnotte_with_discount).invisible()
                } else if (it == item.strikeThrough)
                    itemView.findViewById<TextView>(R.id.basket_product_cagnotte_with_discount).hide()
                else {
                    itemView.findViewById<TextView>(R.id.basket_product_cagnotte_with_discount).invisible()
                }
            }

        // futurDiscount must be strictly above 1.0, so 1.0 itself is skipped and 1.5 qualifies.
        // When it does, this block overwrites the earning and strike-through texts set earlier in
        // bind.
        if (item.futurDiscount != null && (item.futurDiscount ?: 0f) > 1.0f && item.futurDiscount != 0.0f) {
            itemView.findViewById<TextView>(R.id.basket_product_cagnotte_without_discount).text = String.format(Locale.FRANCE, "+ %s",
                (item.futurDiscount?.let { EuroFormatter.formatEuro(it) } ?: 0))
            itemView.findViewById<TextView>(R.id.basket_product_price_without_discount).text = String.format(Locale.FRANCE, "%s",
                (item.strikeThrough?.let { EuroFormatter.formatEuro(it) } ?: 0))
            itemView.findViewById<TextView>(R.id.basket_product_cagnotte_with_discount).text = String.format(Locale.FRANCE, "%s",
                (item.vindemiaPrices?.finalPrice?.let { EuroFormatter.formatEuro(it) } ?: 0))
        }

        // Only EANs whose first two characters are "02" get the minus and plus controls and the
        // secondary quantity text. The length check keeps subSequence(0, 2) from failing on a
        // one-character EAN.
        if (item.ean.isNotEmpty() && item.ean.length > 1 && item.ean.subSequence(0, 2) == "02") {
            itemView.findViewById<ImageView>(R.id.image_minus).show()
            itemView.findViewById<TextView>(R.id.quantity).show()
            itemView.findViewById<ImageView>(R.id.image_plus).show()
        } else {
            itemView.findViewById<ImageView>(R.id.image_minus).hide()
            itemView.findViewById<TextView>(R.id.quantity).hide()
            itemView.findViewById<ImageView>(R.id.image_plus).hide()
        }

        // A selected item has its quantity drawn in salmon pink for three seconds, then it returns
        // to greyish brown.
        if (item.isSelected) {
            itemView.findViewById<TextView>(R.id.quantity_main).setTextColor(ContextCompat.getColor(itemView.context, R.color.salmon_pink))
            object : CountDownTimer(3 * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Not used
                }

                override fun onFinish() {
                    itemView.findViewById<TextView>(R.id.quantity_main).setTextColor(ContextCompat.getColor(itemView.context, R.color.greyish_brown))
                }
            }.start()
        } else {
            itemView.findViewById<TextView>(R.id.quantity_main).setTextColor(ContextCompat.getColor(itemView.context, R.color.greyish_brown))
        }

        // Every bind starts with the details panel collapsed. The click listener below then
        // toggles it based on whether the panel is currently shown.
        ExpandCollapse.collapse(itemView.findViewById<RelativeLayout>(R.id.basket_item_details))

        // A row click switches the arrow's rotation and the background together with the panel:
        // the arrow turns to -180 with the highlighted shape when expanding, and back to 0 with
        // the plain shape when collapsing.
        itemView.setOnClickListener {
            if (itemView.findViewById<RelativeLayout>(R.id.basket_item_details).isShown) {
                itemView.findViewById<ImageView>(R.id.arrow_direction).animate().rotation(0f).start()
                itemView.findViewById<LinearLayout>(R.id.basket_item_container).setBackgroundResource(R.drawable.shape_basket_item)
                ExpandCollapse.collapse(itemView.findViewById<RelativeLayout>(R.id.basket_item_details))
            } else {
                itemView.findViewById<ImageView>(R.id.arrow_direction).animate().rotation(-180f).start()
                itemView.findViewById<LinearLayout>(R.id.basket_item_container).setBackgroundResource(R.drawable.shape_basket_item_freshly_added)
                ExpandCollapse.expand(itemView.findViewById<RelativeLayout>(R.id.basket_item_details))
            }
        }

        // The button is disabled for one second, until the timer's onFinish re-enables it, so
        // repeated taps cannot run while it is disabled.
        itemView.findViewById<ImageView>(R.id.image_minus).setOnClickListener {
            val imageMinus = itemView.findViewById<ImageView>(R.id.image_minus)
            imageMinus.isEnabled = false

            // The count is parsed from quantity_main, which bind set from item.quantity.
            // Successive taps therefore build on the displayed value, and text that is not an
            // integer would make toInt throw.
            var quantity = itemView.findViewById<TextView>(R.id.quantity_main).text.toString().toInt()
            quantity -= 1

            // Removing the last unit deletes the item instead of updating it
            if (quantity == 0) deleteListener(item)
            else {
                // For example, "2" becomes 1: both quantity texts show 1, and when the unit price
                // is positive the price text shows price × 1.
                itemView.findViewById<TextView>(R.id.quantity).text = quantity.toString()
                itemView.findViewById<TextView>(R.id.quantity_main).text = quantity.toString()

                if (item.price > 0) {
                    itemView.findViewById<TextView>(R.id.basket_product_price).text = "${EuroFormatter.formatEuro(
                        ((item.price) * quantity))}"
                }
            }
            itemView.findViewById<ImageView>(R.id.image_minus).setImageResource(R.drawable.minus_white)

            object : CountDownTimer(1000, 16) {
                override fun onTick(millisUntilFinished: Long) {
                    // Not used
                }

                override fun onFinish() {
                    itemView.findViewById<ImageView>(R.id.image_minus).setImageResource(R.drawable.minus_white)
                    imageMinus.isEnabled = true
                }
            }.start()

            // A count of zero already went to deleteListener, so no update is sent in that case.
            if (quantity != 0) updateListener.invoke(item, true)
        }

                    itemView.findViewById<ImageView>(R.id.image_plus).setOnClickListener {
                        val imagePlus = itemView.findViewById<ImageView>(R.id.image_plus)
                        imagePlus.isEnabled = false

                        // For example, "2" becomes 3, and with item.price 1.2 the price text shows
                        // the formatted 3.6.
                        val quantity = itemView.findViewById<TextView>(R.id.quantity_main).text.toString().toInt() + 1

                        itemView.findViewById<TextView>(R.id.quantity).text = quantity.toString()
                        itemView.findViewById<TextView>(R.id.quantity_main).text = quantity.toString()

                        if (item.price > 0) {
                            itemView.findViewById<TextView>(R.id.basket_product_price).text = "${EuroFormatter.formatEuro(
                                ((item.price) * quantity))}"
                        }

                        itemView.findViewById<ImageView>(R.id.image_plus).setImageResource(R.drawable.plus_white)

                        object : CountDownTimer(1000, 16) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Not used
                            }

                            override fun onFinish() {
                                itemView.findViewById<ImageView>(R.id.image_plus).apply {
                                    this.isEnabled = true
                                    this.setImageResource(R.drawable.plus_white)
                                }
                            }
                        }.start()

                        // False tells updateListener that the change was an increment.
                        updateListener.invoke(item, false)
                    }

        itemView.findViewById<LinearLayout>(R.id.calculate_earning).setOnClickListener { calculateEarningListener.invoke() }

        // The icon and the text both delete the item through the same listener.
        itemView.findViewById<ImageView>(R.id.delete_img).setOnClickListener { deleteListener.invoke(item) }
        itemView.findViewById<TextView>(R.id.delete_text).setOnClickListener { deleteListener.invoke(item) }
    }
}
