/*
 * Dismisses the clicked dialog regardless of which button; a stateless singleton.
 */
package com.valtavik.fidelite.store.presentation.map

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
