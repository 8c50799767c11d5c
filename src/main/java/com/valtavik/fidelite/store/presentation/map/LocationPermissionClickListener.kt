/*
 * On click, asks for fine location permission through the map fragment, so the result returns to
 * that fragment under locationRequestCode, and closes the dialog without waiting.
 */
package com.valtavik.fidelite.store.presentation.map

import android.app.Dialog
import android.view.View

internal class LocationPermissionClickListener(private val dialog: Dialog,
                                               private val storeMap: StoreMapFragmentAbstract) : View.OnClickListener {

    override fun onClick(v: View) {
        storeMap.requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), StoreMapFragmentAbstract.locationRequestCode)
        dialog.dismiss()
    }
}
