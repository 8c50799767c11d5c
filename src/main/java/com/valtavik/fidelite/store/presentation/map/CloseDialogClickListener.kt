/*
 * Dismisses the dialog passed to the constructor when the attached view is clicked.
 */
package com.valtavik.fidelite.store.presentation.map

import android.app.Dialog
import android.view.View

internal class CloseDialogClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
