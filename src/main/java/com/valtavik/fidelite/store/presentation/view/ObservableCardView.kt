/*
 * Extends CardView so one listener hears each new height after a resize. Width-only changes are
 * ignored, and setting a listener replaces the previous one.
 */
package com.valtavik.fidelite.store.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A card that tells its listener each time its height changes. */
class ObservableCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    interface OnHeightChangedListener {
        fun onHeightChanged(height: Int)
    }

    private var onHeightChangedListener: OnHeightChangedListener? = null

    fun setOnHeightChangedListener(listener: OnHeightChangedListener?) {
        onHeightChangedListener = listener
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // On the first layout, oldHeight is 0, so a card laid out at 300 px reports 300.
        if (height != oldHeight) {
            onHeightChangedListener?.onHeightChanged(height)
        }
    }
}
