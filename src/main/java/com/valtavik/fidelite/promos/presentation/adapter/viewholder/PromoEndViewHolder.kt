/*
 * Binds a promotion-end row. It shows the only-for-me label when flagged and writes the end date
 * with its first letter upper-cased and the rest lower-cased. It then shows either promo_end_image
 * when notifications are on, or a button that calls notifListener when they are off.
 * notificationEnabled is fixed at construction, so every bind with a non-empty date takes the same
 * branch.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder

import app.view.ViewUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valtavik.fidelite.domain.model.PromoVPEndViewModel
import com.valtavik.fidelite.promos.R
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder
import java.util.Locale

class PromoEndViewHolder(
    itemView: View,
    private val notificationEnabled: Boolean,
    private val notifListener: () -> Unit
) : BindableViewHolder(itemView) {
    override fun <T> bind(item: T, highlight: Boolean) {
        // Any other item type makes this cast throw; highlight is not used.
        val element = item as PromoVPEndViewModel
        val onlyForMe = itemView.findViewById<TextView>(R.id.only_for_me_promo_end)
        onlyForMe.visibility = if (element.onlyForMe) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // An empty date clears the date text and hides the notification views, so a recycled
        // view keeps nothing from a previous bind.
        if (element.date.isNotEmpty()) {
            // Example: "MONDAY" becomes "Monday", with case mapped in the default locale; the
            // non-empty check keeps substring(0, 1) in range.
            val formattedDate =
                element.date.substring(0, 1).uppercase(Locale.getDefault()) +
                    element.date.substring(1).lowercase(Locale.getDefault())
            itemView.findViewById<TextView>(R.id.promo_end_today).text = formattedDate

            if (notificationEnabled) {
                ViewUtils.visible(itemView.findViewById(R.id.promo_end_image))
                ViewUtils.gone(itemView.findViewById(R.id.promo_end_notifs_button))
            } else {
                ViewUtils.gone(itemView.findViewById(R.id.promo_end_image))
                // Without notifications the button offers to turn them on.
                itemView.findViewById<Button>(R.id.promo_end_notifs_button).also { button ->
                    ViewUtils.visible(button)
                    // Setting the listener on each bind replaces the previous one rather than
                    // adding another.
                    button.setOnClickListener {
                        notifListener.invoke()
                    }
                }
            }
        } else {
            // The empty-date branch hides both views, so a recycled row shows neither image nor
            // button.
            itemView.findViewById<TextView>(R.id.promo_end_today).text = ""
            ViewUtils.gone(itemView.findViewById(R.id.promo_end_image))
            ViewUtils.gone(itemView.findViewById(R.id.promo_end_notifs_button))
        }
    }
}
