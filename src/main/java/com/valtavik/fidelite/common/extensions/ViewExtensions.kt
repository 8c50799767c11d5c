package common.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import app.view.ViewUtils

/** Shows the view (VISIBLE) or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Paints the button's background in the given colour. */
fun Button.setButtonColor(color: Int) = ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))

/** Shows the text with its HTML formatting (bold, line breaks). */
fun TextView.setTextFormat(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Shows the view (VISIBLE). */
fun View.show() = ViewUtils.show(this)

/** Takes the view out of the layout (GONE). */
fun View.hide() = ViewUtils.hide(this)

/** Hides the view and keeps its place (INVISIBLE). */
fun View.invisible() = ViewUtils.invisible(this)
