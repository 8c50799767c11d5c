/*
 * Connects the account tab's views to AccountWebViewModel and to navigation. setupViews looks up
 * the toolbar and each entry by id, and entry binds a click listener that runs the given opener
 * only when tapped. The toolbar subtitle follows the view model's name, and its errors go to
 * showMessage, with an empty text when the throwable has no message. Log-out runs only after the
 * user confirms in a dialog, and a label shows the installed package's versionName.
 */
package com.valtavik.fidelite.settings.ui.accountweb

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.valtavik.fidelite.R
import com.valtavik.fidelite.account.presentation.card.SettingsCardActivity
import com.valtavik.fidelite.account.presentation.discover.DiscoverRouter
import com.valtavik.fidelite.account.presentation.user.UserInformationActivity
import com.valtavik.fidelite.navigation.goToChangeCardActivity
import com.valtavik.fidelite.navigation.goToHelpActivity
import com.valtavik.fidelite.navigation.goToNotificationActivity
import com.valtavik.fidelite.navigation.goToWebView
import com.valtavik.fidelite.presentation.webview.WebViewActivity
import com.valtavik.fidelite.ui.tab.AccountFragment
import com.valtavik.fidelite.webview.ArticleWebViewClient
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen's account tab: the user's name, and the settings entries, each opening its
 * screen (information, card, change of card, discovery of the card, questions and contact, help,
 * terms, notifications), plus the log-out.
 */
class SettingsFragment : AccountFragment() {
    /**
     * Obtained lazily from Koin's viewModel delegate, so the instance belongs to this fragment's
     * ViewModelStore and outlives a configuration change.
     */
    private val accountWebViewModel: AccountWebViewModel by viewModel()
    /**
     * Used by two entries: the card discovery opens the program URL, and the legal mentions open
     * the fidelity home.
     */
    private val discoverRouter: DiscoverRouter by inject()
    // Built with the tab, so that its presenter has loaded the user by the time contact is tapped.
    private lateinit var contactWebViewClient: ArticleWebViewClient

    /**
     * setupViews and entry look up ids in this layout; if an id is missing, findViewById returns
     * null and the call on it throws.
     */
    override fun getLayoutId(): Int = R.layout.fragment_settings

    /**
     * requireView throws IllegalStateException when there is no view yet, so this must run once
     * the view exists; it also assigns contactWebViewClient, which the contact entry reads on
     * click.
     */
    override fun setupViews() {
        val root = requireView()
        contactWebViewClient = get()
        val toolbar = root.findViewById<Toolbar>(R.id.settings_toolbar)
        toolbar.title = getString(R.string.settings_my_account)
        // Both observers use viewLifecycleOwner, so they are removed with the view and added
        // afresh when the view is rebuilt, without stacking up.
        accountWebViewModel.name.observe(viewLifecycleOwner, Observer { toolbar.subtitle = it })
        accountWebViewModel.error.observe(viewLifecycleOwner, Observer { showMessage(it.message ?: "") })

        entry(R.id.settings_my_information) { startActivity(Intent(requireContext(), UserInformationActivity::class.java)) }
        entry(R.id.settings_my_card) { startActivity(Intent(requireContext(), SettingsCardActivity::class.java)) }
        entry(R.id.changeCard) { goToChangeCardActivity() }
        entry(R.id.settings_discover_card) { discoverRouter.openProgramUrl(requireContext()) }
        entry(R.id.settings_faq) { goToWebView(getString(R.string.faq_url), getString(R.string.settings_faq)) }
        entry(R.id.settings_contact_us) {
            // The client adds the support address, built from the user and the store, as extras.
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            contactWebViewClient.dispatchIntent(intent)
            // Started only after dispatchIntent, since extras put on the intent after
            // startActivity would not reach the web view screen.
            startActivity(intent)
        }
        entry(R.id.settings_help) { goToHelpActivity(this, null) }
        entry(R.id.settings_legal_mentions) { discoverRouter.openFidelityHome(requireContext()) }
        entry(R.id.settings_my_notifications) { goToNotificationActivity(this) }
        // Cancel passes a null listener, which only dismisses the dialog; disconnect is reached
        // only through OK.
        entry(R.id.settings_disconnect_button) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.going_to_disconnect_question)
                .setPositiveButton(android.R.string.ok) { _, _ -> accountWebViewModel.disconnect() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        // Flags 0 asks for no extra package data; a null versionName leaves the label empty.
        val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        root.findViewById<TextView>(R.id.settings_app_version).text = packageInfo.versionName
    }

    /**
     * Each opener is a lambda, so requireContext and the view model are read at tap time, not when
     * the listener is set.
     */
    private fun entry(id: Int, open: () -> Unit) {
        requireView().findViewById<TextView>(id).setOnClickListener { open() }
    }
}
