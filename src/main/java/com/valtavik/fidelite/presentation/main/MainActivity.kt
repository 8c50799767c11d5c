/*
 * Hosts the app's main tabs (promotions, card, account, stores, shopping list) as fragments
 * swapped into one container. Tab changes arrive from bottom-item clicks and the back button
 * through the view model's selected-tab LiveData, from deep-link URIs, and from a "SECTION" intent
 * extra. Every switch funnels through setMainSection, which picks a slide animation, replaces the
 * fragment, highlights the matching bottom item and refreshes the scan-express button. Observers
 * registered in onCreate keep currentFragment, showScanExpressButton and clientBlocked in step
 * with the view model. The intent's URI is cleared once handled, so the checks in onCreate,
 * onNewIntent and onResume act on a link only once.
 */
package com.valtavik.fidelite.presentation.main

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import com.batch.android.Batch
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity
import com.valtavik.fidelite.navigation.goToCartActivity
import com.valtavik.fidelite.navigation.goToScanExpressEnrollmentActivity
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.presentation.deeplink.isAccountDeepLink
import com.valtavik.fidelite.presentation.deeplink.isBrdDeepLink
import com.valtavik.fidelite.presentation.deeplink.isBrdDeepLinkAvailable
import com.valtavik.fidelite.presentation.deeplink.isCardDeepLink
import com.valtavik.fidelite.presentation.deeplink.isCatalogDeepLink
import com.valtavik.fidelite.presentation.deeplink.isCouponDeepLink
import com.valtavik.fidelite.presentation.deeplink.isScanExpressDeepLink
import com.valtavik.fidelite.presentation.deeplink.isScanExpressDeepLinkAvailable
import com.valtavik.fidelite.presentation.deeplink.isShoppingListDeepLink
import com.valtavik.fidelite.presentation.deeplink.isZoomPromoDeepLink
import com.valtavik.fidelite.format.LocationUtils
import com.valtavik.fidelite.ui.tab.AccountFragment
import com.valtavik.fidelite.ui.tab.CardFragment
import com.valtavik.fidelite.ui.tab.PromotionFragment
import com.valtavik.fidelite.ui.tab.ShoppingListFragment
import com.valtavik.fidelite.ui.tab.StoresFragment
import com.valtavik.fidelite.ui.tab.Tab
import com.valtavik.fidelite.ui.tab.compareTabs
import com.valtavik.fidelite.utils.snackbar.showSnackbar
import app.view.ViewUtils
import com.readystatesoftware.systembartint.SystemBarTintManager
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import re.vindemiadistribution.jsmax.R

/**
 * Implements MainScreenListener through onLogoutFromCantRefreshToken, which sends the user back to
 * the login screen.
 */
class MainActivity : BaseActivity(), MainScreenListener {
    companion object {
        // Drops the saved fragment state before the activity restores it
        private fun removeSavedFragments(savedInstanceState: Bundle?) =
            savedInstanceState?.apply {
                // With this key removed, super.onCreate does not recreate the old tab fragment, so
                // the one placed later in onCreate is the only one in the container; a null bundle
                // passes through as null.
                remove("android:support:fragments")
            }
    }

    private val mainActivityViewModel: MainActivityViewModel by viewModel()

    private val analyticsManager: AnalyticsManager by inject()

    /**
     * The tab last passed to setMainSection; null until the first switch, so messages sent before
     * then are dropped.
     */
    private var currentFragment: Tab? = null
    /**
     * True while onScanExpressStoreLiveData holds a store; read by
     * updateScanExpressButtonVisibility.
     */
    private var showScanExpressButton = false
    /**
     * Mirrors clientIsBlocked and is read when the cart number is clicked, not when the listener
     * is set.
     */
    private var clientBlocked = false
    /**
     * True until the first switch, so the initial tab appears without a transition animation.
     */
    private var first = true

    /**
     * Highlights exactly one item when the section is one of these five; any other section leaves
     * all five unselected.
     */
    private fun updateItemsSelection(section: MainActivityViewModel.Section) {
        itemPromos.setSelectedMode(section == MainActivityViewModel.Section.Promos.INSTANCE)
        itemCard.setSelectedMode(section == MainActivityViewModel.Section.Card.INSTANCE)
        itemAccount.setSelectedMode(section == MainActivityViewModel.Section.Account.INSTANCE)
        itemStores.setSelectedMode(section == MainActivityViewModel.Section.Stores.INSTANCE)
        itemShoppingList.setSelectedMode(section == MainActivityViewModel.Section.ShoppingList.INSTANCE)
    }

    private fun setMainSection(
        f: Tab,
        section: MainActivityViewModel.Section,
        forceBecauseOfDeepLink: Boolean = false
    ) {
        // Compares fragment classes, not instances, so reselecting the shown tab does nothing
        // unless a deep link must reload it with new arguments.
        if (currentFragment?.javaClass == f.javaClass && forceBecauseOfDeepLink.not())
            return

        val transaction = supportFragmentManager.beginTransaction()
        if (!first) {
            // The sign of compareTabs picks the slide direction; zero, or null when there is no
            // current tab, means no visible animation.
            val diff = currentFragment?.compareTabs(f)
            if ((diff ?: 0) > 0) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
            } else if ((diff ?: 0) == 0) {
                transaction.setCustomAnimations(R.anim.nothing, R.anim.nothing)
            } else {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            first = false
        }

        transaction
                .replace(R.id.fragmentContainer, f)
                .addToBackStack(null)
                .commit()

        // currentFragment must be set before the visibility refresh, because that check reads
        // whether the current tab is the promotions fragment.
        updateItemsSelection(section)
        currentFragment = f
        updateScanExpressButtonVisibility()
    }

    private fun displayPromo(
        slideOnPromo: String? = null,
        selectBrd: Boolean = false,
        zoomOnPromo: String? = null
    ) {
        // Arguments are attached before setMainSection commits the fragment, so it reads them when
        // it starts.
        val promotionFragment: PromotionFragment = getKoin().get()
        val bundle = Bundle()
        bundle.putBoolean("select_brd", selectBrd)
        bundle.putString("slide_to_promo", slideOnPromo)
        bundle.putString("zoom_to_promo", zoomOnPromo)
        promotionFragment.arguments = bundle
        // Forces the swap when any target is given, so a coupon link opened while promotions is
        // already showing still reloads it; a bare displayPromo on the promotions tab does
        // nothing.
        setMainSection(promotionFragment, MainActivityViewModel.Section.Promos.INSTANCE,
            forceBecauseOfDeepLink = slideOnPromo != null || selectBrd || zoomOnPromo != null)
    }

    private fun handleSectionExtra(intent: Intent?) {
        // Only these two values act; a missing extra or any other value is ignored.
        when (intent?.getStringExtra("SECTION")) {
            "SECTION_CARD" -> displayCard()
            "SECTION_SHOPPING_LIST" -> displayShoppingList()
        }
    }

    /**
     * Returns true whenever the intent carries a URI, even if its host matches no known link. Host
     * and scheme are compared lowercased, but path segments are passed as written: a coupon host
     * with path "/AB12" calls displayPromo(slideOnPromo = "AB12").
     */
    private fun checkDeepLink(): Boolean {
        val uri = intent?.data
        if (uri != null) {
            val scheme = uri.scheme?.toLowerCase()
            val authority = uri.host?.toLowerCase()
            val segments = uri.pathSegments
            when {
                authority == null -> { /* Nothing */ }
                authority.isCouponDeepLink -> {
                    if (segments.isEmpty()) {
                        displayPromo()
                    } else {
                        displayPromo(slideOnPromo = segments[0])
                    }
                }
                // A zoom link without a path segment is consumed without changing the tab.
                authority.isZoomPromoDeepLink -> {
                    if (segments.isNotEmpty()) {
                        displayPromo(zoomOnPromo = segments[0])
                    }
                }
                authority.isBrdDeepLink -> {
                    // Acting on this host also depends on the scheme; if the scheme check fails,
                    // the link is still cleared.
                    if (scheme?.isBrdDeepLinkAvailable == true) {
                        displayPromo(selectBrd = true)
                    }
                }
                authority.isCatalogDeepLink -> displayCatalog()
                authority.isCardDeepLink -> displayCard()
                authority.isShoppingListDeepLink -> displayShoppingList()
                authority.isAccountDeepLink -> displayAccount()
                authority.isScanExpressDeepLink -> {
                    if (scheme?.isScanExpressDeepLinkAvailable == true) {
                        displayScanExpressIfAvailable()
                    }
                }
            }
            // Clearing the URI stops the onResume that follows onCreate or onNewIntent from
            // handling the same link again.
            intent?.data = null
            return true
        }
        return false
    }

    private fun displayAccount() {
        val accountFragment: AccountFragment = getKoin().get()
        setMainSection(accountFragment, MainActivityViewModel.Section.Account.INSTANCE)
    }

    private fun displayCard() {
        val cardFragment: CardFragment = getKoin().get()
        setMainSection(cardFragment, MainActivityViewModel.Section.Card.INSTANCE)
    }

    private fun displayCatalog() {
        val storesFragment: StoresFragment = getKoin().get()
        setMainSection(storesFragment, MainActivityViewModel.Section.Stores.INSTANCE)
    }

    private fun displayScanExpressIfAvailable() {
        // The observer detaches itself only after it receives false, and it then opens enrollment
        // once. While the value stays true it remains attached until the activity is destroyed.
        val observer = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) {
                    goToScanExpressEnrollmentActivity()
                    mainActivityViewModel.clientIsBlocked.removeObserver(this)
                }
            }
        }
        mainActivityViewModel.clientIsBlocked.observe(this, observer)
    }

    private fun displayShoppingList() {
        val shoppingListFragment: ShoppingListFragment = getKoin().get()
        setMainSection(shoppingListFragment, MainActivityViewModel.Section.ShoppingList.INSTANCE)
    }

    private fun setUpNavigationLiveData() {
        // Maps the selected section to a fragment fetched from Koin; an unknown section shows a
        // message and keeps the current tab.
        mainActivityViewModel.selectedTabLiveData.observe(this) {
            val fragment: Tab = when (it) {
                MainActivityViewModel.Section.Promos.INSTANCE -> getKoin().get<PromotionFragment>()
                MainActivityViewModel.Section.Card.INSTANCE -> getKoin().get<CardFragment>()
                MainActivityViewModel.Section.Account.INSTANCE -> getKoin().get<AccountFragment>()
                MainActivityViewModel.Section.Stores.INSTANCE -> getKoin().get<StoresFragment>()
                MainActivityViewModel.Section.ShoppingList.INSTANCE -> getKoin().get<ShoppingListFragment>()
                else -> {
                    currentFragment?.showMessage("Onglet non implémenté")
                    return@observe
                }
            }

            setMainSection(fragment, it)
        }
    }

    private fun updateScanExpressButtonVisibility() {
        // Does nothing when the button is not in the layout; otherwise it is shown only while a
        // store is known and promotions is not the current tab.
        val button = findViewById<View>(R.id.cartInfoFab) ?: return
        val expressScanButtonVisible = showScanExpressButton && currentFragment !is PromotionFragment
        ViewUtils.setVisible(button, expressScanButtonVisible)
    }

    /**
     * Leaves the app from promotions; from any other tab it asks the view model for promotions,
     * and the tab observer then performs the switch.
     */
    override fun onBackPressed() {
        val current = currentFragment
        if (current is PromotionFragment)
            finish()
        else
            mainActivityViewModel.selectPromosTab()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(removeSavedFragments(savedInstanceState))
        setContentView(R.layout.activity_main)
        val statusBarTint = SystemBarTintManager(this)
        statusBarTint.setStatusBarTintEnabled(true)
        statusBarTint.setStatusBarTintColor(ContextCompat.getColor(this, R.color.status_bar_color))

        // The tab observer is registered before the first tab is placed; promotions is the default
        // when no URI is present.
        setUpNavigationLiveData()
        if (!checkDeepLink()) {
            displayPromo()
        }

        mainActivityViewModel.run {
            errorLiveData.observe(this@MainActivity) {
                currentFragment?.showMessage(it)
            }

            meLiveData.observe(this@MainActivity) { me ->
                // The user is gone (null) once the session ends, e.g. on log-out.
                if (me == null) return@observe
                // The card id goes to analytics only when the user has a card with an id.
                me.fidelityCard?.id?.let { analyticsManager.setCardId(it) }
                analyticsManager.setMe(me)
                analyticsManager.setLocationEnabled(LocationUtils.isLocationEnabled(this@MainActivity))
            }

            onScanExpressStoreLiveData.observe(this@MainActivity) {
                showScanExpressButton = it != null
                // The click listener is set only when a store is present; a store id that is not
                // numeric reaches the cart screen as null.
                it?.let { _ ->
                    findViewById<View>(R.id.cartNumber)?.setOnClickListener { _ ->
                        if (clientBlocked)
                            showSnackbar(this@MainActivity, R.string.client_blocked, mainRoot)
                        else
                            goToCartActivity(
                                it.store?.id?.toIntOrNull(),
                                it.store?.title)
                    }
                }

                updateScanExpressButtonVisibility()
            }

            articlesInCartNumberLiveData.observe(this@MainActivity) {
                pinnedProductsMainActivity.text = it.toString()
            }

            // Kept in a field so the cart click can check the latest value synchronously.
            clientIsBlocked.observe(this@MainActivity) {
                clientBlocked = it
            }
        }

        itemPromos.setOnClickListener {
            mainActivityViewModel.selectPromosTab()
        }

        itemStores.setOnClickListener {
            mainActivityViewModel.selectStoresTab()
        }

        itemCard.setOnClickListener {
            mainActivityViewModel.selectCardTab()
        }

        itemShoppingList.setOnClickListener {
            mainActivityViewModel.selectShoppingListTab()
        }

        itemAccount.setOnClickListener {
            mainActivityViewModel.selectAccountTab()
        }

        // Handled after the deep link or default tab, so a SECTION extra wins over the promotions
        // tab shown by default.
        handleSectionExtra(intent)
        Batch.Messaging.setDoNotDisturbEnabled(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the activity's intent lets checkDeepLink, which reads intent, see the new URI.
        setIntent(intent)
        handleSectionExtra(intent)
        checkDeepLink()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count shown by articlesInCartNumberLiveData each time the screen
        // returns.
        mainActivityViewModel.getArticlesNumber()
        checkDeepLink()
    }

    override fun onStart() {
        super.onStart()
        // Rechecks scan-express availability on each start, which feeds
        // onScanExpressStoreLiveData.
        mainActivityViewModel.checkIfScanExpressAvailability(this)
    }

    override fun onLogoutFromCantRefreshToken() {
        // The dialog cannot be cancelled, so OK is the only way out; it opens the login screen and
        // closes this activity.
        AlertDialog.Builder(
            this,
            R.style.Theme_AppCompat_Light_Dialog_Alert
        )
            .setTitle(R.string.logout_from_service_title)
            .setCancelable(false)
            .setMessage(R.string.logout_from_service_message)
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                startActivity(
                    Intent(
                        this@MainActivity,
                        LoginSignUpActivity::class.java
                    )
                )
                finish()
            }
            .create()
            .show()
    }
}
