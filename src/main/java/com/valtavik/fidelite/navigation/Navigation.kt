package com.valtavik.fidelite.navigation

import android.content.Context
import android.content.Intent
import com.valtavik.fidelite.R

// The activities are named by class name, so this file builds while they are still left out of
// the build.
private const val CART_ACTIVITY = "com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity"
private const val SCAN_EXPRESS_ENROLLMENT_ACTIVITY =
    "com.valtavik.fidelite.scanexpress.presentation.enrollment.ScanExpressEnrollmentActivity"

/**
 * Opens the scan express cart of the given store. Without a store id the cart reads 0.
 */
fun Context.goToCartActivity(storeId: Int?, storeName: String?) {
    val intent = Intent().setClassName(this, CART_ACTIVITY)
    storeId?.let { intent.putExtra(getString(R.string.store_id_extra), it) }
    intent.putExtra(getString(R.string.store_name_extra), storeName)
    startActivity(intent)
}

/**
 * Opens the scan express enrollment screen (nearby stores).
 */
fun Context.goToScanExpressEnrollmentActivity() {
    startActivity(Intent().setClassName(this, SCAN_EXPRESS_ENROLLMENT_ACTIVITY))
}
