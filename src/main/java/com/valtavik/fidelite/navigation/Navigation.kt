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
    context.startActivity(intent)
}

/**
 * Opens the terms of use (CGU) screen.
 */
fun goToCguActivity(context: Context) {
    context.startActivity(Intent().setClassName(context, "com.valtavik.fidelite.presentation.cgu.TwoPagesCguActivity"))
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

// Promotions part: the screens that the promos tab, its lists and its zoom dialogs open.

/**
 * Opens the help screen (its content is its own: the url is not shown).
 */
fun goToHelpActivity(fragment: androidx.fragment.app.Fragment, url: String?) {
    fragment.startActivity(Intent().setClassName(fragment.requireContext(), "com.valtavik.fidelite.presentation.help.HelpActivity"))
}

/**
 * Opens the notification settings screen.
 */
fun goToNotificationActivity(fragment: androidx.fragment.app.Fragment) {
    fragment.startActivity(Intent().setClassName(fragment.requireContext(), "com.valtavik.fidelite.presentation.notification.NotificationActivity"))
}

/**
 * Opens the screen that tells a blocked client why scan & go is refused.
 */
fun goToClientBlockedActivity(context: Context) {
    context.startActivity(Intent().setClassName(context, "com.valtavik.fidelite.scanexpress.presentation.scan.ClientBlockedActivity"))
}

/**
 * Opens the scanner in the given mode; in the discount check mode it compares the codes it reads
 * with [eans].
 */
fun goToScan(context: Context, eans: ArrayList<String>, mode: String) {
    context.startActivity(Intent().setClassName(context, "com.valtavik.fidelite.scan.presentation.ScanActivity")
        .putStringArrayListExtra("EAN_EXTRA", eans)
        .putExtra(context.getString(R.string.scan_mode_extra), mode))
}
