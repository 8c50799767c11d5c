package com.valtavik.fidelite.utils.snackbar

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the activity's string as a long snackbar on the given view.
 */
fun showSnackbar(activity: Activity, @StringRes messageId: Int, view: View) {
    Snackbar.make(view, activity.getString(messageId), Snackbar.LENGTH_LONG).show()
}

/**
 * Shows message on the given view for duration (a Snackbar duration), on the backgroundColor
 * colour with its text in textColor.
 */
fun showSnackbar(context: Context, message: String, view: View, duration: Int, @ColorRes backgroundColor: Int, @ColorRes textColor: Int) {
    val snackbar = Snackbar.make(view, message, duration)
    snackbar.view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.setTextColor(ContextCompat.getColor(context, textColor))
    snackbar.show()
}
