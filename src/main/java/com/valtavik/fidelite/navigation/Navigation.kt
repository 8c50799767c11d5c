package com.valtavik.fidelite.navigation

import android.content.Context
import android.content.Intent
import com.valtavik.fidelite.R

// The activities are named by class name, so this file builds while they are still left out of
// the build.
private const val CART_ACTIVITY = "com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity"
private const val SCAN_EXPRESS_ENROLLMENT_ACTIVITY =
    "com.valtavik.fidelite.scanexpress.presentation.enrollment.ScanExpressEnrollmentActivity"
private const val WEB_VIEW_ACTIVITY = "com.valtavik.fidelite.presentation.webview.WebViewActivity"
private const val CGU_ACTIVITY = "com.valtavik.fidelite.presentation.cgu.TwoPagesCguActivity"
private const val SCAN_ACTIVITY = "com.valtavik.fidelite.scan.presentation.ScanActivity"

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

/**
 * Opens the url in the app's web view screen, with the title in its toolbar.
 */
fun goToWebViewActivity(context: Context, url: String?, title: String?) {
    val intent = Intent().setClassName(context, WEB_VIEW_ACTIVITY)
    intent.putExtra(context.getString(R.string.url_web_view_extra), url)
    intent.putExtra(context.getString(R.string.title_web_view_extra), title)
    // A web page's own links open from the application context (the account web client's).
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Opens the terms of use (CGU) screen: the terms and the privacy charter in two tabs.
 */
fun goToCguActivity(context: Context) {
    startTwoPagesActivity(context, R.string.cgu_screen_name, R.string.cgu_title, R.string.cgu_url,
        R.string.charte, R.string.charte_url)
}

/**
 * Opens the terms of use (CGU) screen from a fragment.
 */
fun androidx.fragment.app.Fragment.goToCgu() {
    goToCguActivity(requireContext())
}

/**
 * Opens the url in the app's web view screen from a fragment, with the title in its toolbar.
 */
fun androidx.fragment.app.Fragment.goToWebView(url: String?, title: String?) {
    goToWebViewActivity(requireContext(), url, title)
}

/**
 * Opens the screen where the signed-in user deletes the account.
 */
fun androidx.fragment.app.Fragment.goToDeleteMyAccount() {
    startActivity(Intent().setClassName(requireContext(), "com.valtavik.fidelite.loginSignUp.presentation.delete.DeleteMyAccountActivity"))
}

/**
 * Opens the welcome screen with its log-in and sign-up choices.
 */
fun goToLoginActivity(context: Context) {
    context.startActivity(Intent().setClassName(context, "com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity"))
}

/**
 * Opens the main screen (the home tabs).
 */
fun Context.goToHome() {
    startActivity(Intent().setClassName(this, "com.valtavik.fidelite.presentation.main.MainActivity"))
}

/**
 * Opens the screen where the user replaces a cancelled loyalty card. That screen is not in the
 * tree yet; the name given is the one its view model (SettingsChangeCardViewModel) points to.
 */
fun androidx.fragment.app.Fragment.goToChangeCardActivity() {
    startActivity(Intent().setClassName(requireContext(), "com.valtavik.fidelite.account.presentation.card.SettingsChangeCardActivity"))
}

/**
 * Opens the list of the card's transactions.
 */
fun goToMyTransactionsActivity(context: Context) {
    context.startActivity(Intent().setClassName(context, "com.valtavik.fidelite.card.presentation.MyTransactionsActivity"))
}

/**
 * Opens the receipt of the invoice, under the extra key TransactionActivity reads.
 */
fun goToTransactionActivity(context: Context, invoice: com.valtavik.fidelite.domain.model.Invoice) {
    val intent = Intent().setClassName(context, "com.valtavik.fidelite.card.presentation.TransactionActivity")
    intent.putExtra("EXTRA_INVOICE", invoice)
    context.startActivity(intent)
}

/**
 * Opens the url in the app's web view screen, with the title in its toolbar (the name the card
 * and scan & go screens use for [goToWebViewActivity]).
 */
fun openWebView(context: Context, url: String?, title: String?) {
    goToWebViewActivity(context, url, title)
}

/**
 * Opens the url in the app's web view screen, with the title in its toolbar.
 */
fun openWebPage(context: Context, url: String?, title: String?) {
    goToWebViewActivity(context, url, title)
}

/**
 * Opens the help screen. Its two pages are part of the app, so the url is not read there.
 */
fun goToHelpActivity(fragment: androidx.fragment.app.Fragment, url: String?) {
    fragment.startActivity(Intent(fragment.requireContext(), com.valtavik.fidelite.presentation.help.HelpActivity::class.java))
}

/**
 * Opens the notification settings screen.
 */
fun goToNotificationActivity(fragment: androidx.fragment.app.Fragment) {
    fragment.startActivity(Intent(fragment.requireContext(), com.valtavik.fidelite.presentation.notification.NotificationActivity::class.java))
}

/**
 * Opens the welcome screen from a fragment.
 */
fun goToLoginActivity(fragment: androidx.fragment.app.Fragment) {
    goToLoginActivity(fragment.requireContext())
}

/**
 * Opens the screen telling a blocked client that scan express is not available.
 */
fun goToClientBlockedActivity(context: Context) {
    context.startActivity(Intent().setClassName(context, "com.valtavik.fidelite.scanexpress.presentation.scan.ClientBlockedActivity"))
}

/**
 * Opens the barcode scanner in the given mode, checking the scanned products against the eans.
 */
fun goToScan(context: Context, eans: java.util.ArrayList<String>, scanMode: String) {
    val intent = Intent().setClassName(context, SCAN_ACTIVITY)
    intent.putStringArrayListExtra("EAN_EXTRA", eans)
    intent.putExtra(context.getString(R.string.scan_mode_extra), scanMode)
    context.startActivity(intent)
}

/**
 * Opens the scan express checkout payment screen with the cart's product count and total.
 */
fun goToScanExpressPurchaseFinalizationActivity(
    context: Context,
    totalPrice: Float,
    totalDiscounts: Float,
    earnedInCart: Float,
    numberOfProducts: String
) {
    val intent = Intent().setClassName(context, "com.valtavik.fidelite.scanexpress.presentation.finalization.CheckoutPaymentActivity")
    intent.putExtra(context.getString(R.string.scan_express_number_of_products_extra), numberOfProducts)
    intent.putExtra(context.getString(R.string.scan_express_confirmation_total_price_extra), totalPrice.toString())
    context.startActivity(intent)
}

/**
 * Opens the confirmation of a finalized scan express purchase. That screen is not in the tree
 * yet; it is named after this function.
 */
fun startScanExpressConfirmationActivity(activity: android.app.Activity, numberOfProducts: String?, cartAmount: String?) {
    val intent = Intent().setClassName(activity, "com.valtavik.fidelite.scanexpress.presentation.finalization.ScanExpressConfirmationActivity")
    intent.putExtra(activity.getString(R.string.scan_express_number_of_products_extra), numberOfProducts)
    intent.putExtra(activity.getString(R.string.scan_express_confirmation_total_price_extra), cartAmount)
    activity.startActivity(intent)
}

/**
 * Opens the two-page web screen on the lists of the scan express stores.
 */
fun goToTwoTabsWebview(activity: android.app.Activity) {
    startTwoPagesActivity(activity, R.string.scan_express_stores_screen_name,
        R.string.scan_express_stores_nearby_title, R.string.scan_express_stores_nearby_url,
        R.string.scan_express_stores_all_title, R.string.scan_express_stores_all_url)
}

private fun startTwoPagesActivity(context: Context, screenName: Int, pageOneTitle: Int, pageOneUrl: Int, pageTwoTitle: Int, pageTwoUrl: Int) {
    val intent = Intent().setClassName(context, CGU_ACTIVITY)
    intent.putExtra("extra_screen_name", context.getString(screenName))
    intent.putExtra("extra_page_one_title", context.getString(pageOneTitle))
    intent.putExtra("extra_page_one_url", context.getString(pageOneUrl))
    intent.putExtra("extra_page_two_title", context.getString(pageTwoTitle))
    intent.putExtra("extra_page_two_url", context.getString(pageTwoUrl))
    context.startActivity(intent)
}

/**
 * The navigation calls of the scan express payment screens.
 */
object NavigationActions {
    @JvmStatic
    fun goToWebViewActivity(activity: android.app.Activity, url: String?, title: String?) {
        goToWebViewActivity(activity as Context, url, title)
    }

    /**
     * Opens the barcode scanner in the given mode, passing on the cart's product count and total.
     */
    @JvmStatic
    fun goToScanForScanExpress(activity: android.app.Activity, scanMode: String, numberOfProducts: String?, cartAmount: String?) {
        val intent = Intent().setClassName(activity, SCAN_ACTIVITY)
        intent.putExtra(activity.getString(R.string.scan_mode_extra), scanMode)
        intent.putExtra(activity.getString(R.string.scan_express_number_of_products_extra), numberOfProducts)
        intent.putExtra(activity.getString(R.string.scan_express_confirmation_total_price_extra), cartAmount)
        activity.startActivity(intent)
    }
}
