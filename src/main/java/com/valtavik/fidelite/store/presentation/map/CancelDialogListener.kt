/*
 * Dismisses the clicked dialog whatever the button index; one shared instance.
 */
package com.valtavik.fidelite.store.presentation.map

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
