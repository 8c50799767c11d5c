package com.valtavik.fidelite.utils.snackbar

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the activity's string as a long snackbar on the given view.
 */
fun showSnackbar(activity: Activity, @StringRes messageId: Int, view: View) {
    Snackbar.make(view, activity.getString(messageId), Snackbar.LENGTH_LONG).show()
}
