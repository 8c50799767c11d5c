/*
 * Dismisses the dialog whose button was clicked, whatever the button id.
 */
package com.valtavik.fidelite.store.presentation.catalog

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
