/*
 * Runs the scan-and-go cart screen: a toolbar, a three-tab pager, a footer with totals and a
 * finalize action, and two collapsible headers above the pager. onCreate wires the click handlers,
 * clones two footer layouts into constraint sets, subscribes to the global view model's LiveData
 * streams and then builds the pager. Cart emissions drive the tab badge, the footer layout, the
 * product count and the header flag. Totals emissions fill the footer text and the fields later
 * passed to finalization. updateLastItemUi decides which header is expanded from the selected tab,
 * lastProduct and displayHeader, and it runs again on resume, page change, cart change and each
 * new scan.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.ExpandCollapse
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataMaps
import androidx.lifecycle.observe
import androidx.transition.TransitionManager
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.navigation.goToScanExpressPurchaseFinalizationActivity
import com.valtavik.fidelite.navigation.goToWebViewActivity
import com.valtavik.fidelite.presentation.BaseViewModel
import com.valtavik.fidelite.presentation.CartActivityEventsListener
import com.valtavik.fidelite.presentation.MainSectionNavigator
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.scanexpress.R
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem
import com.valtavik.fidelite.basket.view.BasketItemViewHolder
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartArticleDialog
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DeleteArticleListener
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DeleteConfirmListener
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DialogType
import com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel.CartFragment
import com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductActivity
import com.valtavik.fidelite.ui.pager.FragmentListPagerAdapter
import com.valtavik.fidelite.ui.view.ViewPagerDisabledSwipe
import com.google.android.material.tabs.TabLayout
import com.google.android.material.snackbar.Snackbar
import common.extensions.hide
import common.extensions.setVisible
import common.extensions.show
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uicore.util.EuroFormatter
import java.util.Locale

class CartActivity : BaseActivity(), CartActivityEventsListener {

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so
         * the scanner opens once the user grants the camera prompt.
         */
        private const val CAMERA_REQUEST_CODE = 746
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Typed as BaseViewModel; setViewModel reads it as ScanExpressGlobalViewModel to reach its
     * LiveData accessors and actions.
     */
    val scanExpressGlobalViewModel: BaseViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * constraintSet1 clones cart_footer and is used when the cart is empty. constraintSet2 clones
     * cart_footer_with_button and is used when it has articles. Both are lateinit and are assigned
     * only in prepareAnimations.
     */
    private lateinit var constraintSet1: ConstraintSet
    private lateinit var constraintSet2: ConstraintSet

    /**
     * Most recent item from lastScannedArticle(). While it is null, the compact header on tabs 1
     * and 2 is never expanded.
     */
    private var lastProduct: ScanExpressCartItem? = null

    /**
     * Cached from cartTotals() emissions and forwarded unchanged to the finalization screen. They
     * stay 0 until the first totals emission.
     */
    private var totalPrice = 0f
    private var totalDiscounts = 0f
    private var earnedInCart = 0f
    /**
     * True while the cart holds at least one article; it decides whether the main header on tab 0
     * is expanded.
     */
    private var displayHeader = false

    /**
     * Sum of quantities over the cart articles, not the number of distinct lines. For example, 2
     * of one item and 3 of another give 5. It is passed to finalization as a string.
     */
    private var numberOfProducts = 0

    /**
     * Any pending callbacks on these two handlers are dropped before each header update and when
     * the activity stops.
     */
    private val headerHandler = Handler()
    private val lastItemHandler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        setSupportActionBar(findViewById(R.id.scanExpressToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.close)?.setOnClickListener {
            onBackPressed()
        }

        // Must run before setViewModel, because the cart observer applies these constraint sets
        // and would otherwise touch uninitialized lateinit fields.
        prepareAnimations()

        // Scan product
        findViewById<ImageView>(R.id.scan_new_product)?.setOnClickListener {
            // With camera permission the scanner opens at once. Otherwise a request is made only
            // on API 23 and up, because runtime permission requests do not exist below that level.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, ScanProductActivity::class.java))
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(cameraPermissions, CAMERA_REQUEST_CODE)
                }
            }
        }

        // Finalize shopping
        findViewById<TextView>(R.id.finalizeCartText)?.setOnClickListener {
            // Sends the totals cached from the last cartTotals emission and the summed quantity;
            // tapping before any totals arrive sends zeros.
            goToScanExpressPurchaseFinalizationActivity(this, totalPrice, totalDiscounts, earnedInCart, numberOfProducts.toString())
        }

        findViewById<FrameLayout>(R.id.basket_info_image_view).setOnClickListener {
            goToWebViewActivity(
                this,
                getString(R.string.scan_express_help_url),
                getString(R.string.scan_express_help_title)
            )
        }

        setViewModel()
        setViewPager()

        analyticsManager.trackCartScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Home-as-up is hidden in onCreate, yet a home selection still goes back. The return value
        // comes from the superclass in either case.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // An empty grantResults array means the request was interrupted, so nothing opens.
                // A denial also leaves the user on the cart.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(Intent(this, ScanProductActivity::class.java))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the headers when the screen returns, for example from ScanProductActivity,
        // since the last product or the selected tab may have changed.
        updateLastItemUi()
    }

    override fun onStop() {
        super.onStop()
        // Drops pending callbacks so none run while the activity is stopped; onResume rebuilds the
        // header state afterwards.
        headerHandler.removeCallbacksAndMessages(null)
        lastItemHandler.removeCallbacksAndMessages(null)
    }

    override fun onShoppingListItemNumber(number: Int) {
        displayArticleBadgeCount(number)
    }

    override fun onClippedPromoNumber(number: Int) {
        displayPromoBadgeCount(number)
    }

    /**
     * Tab indices are fixed: 0 is the cart, 1 is my articles, 2 is promos. getTabAt returns null
     * for a missing tab, and then the label is left unchanged. Selecting the already selected tab
     * again keeps the current page.
     */
    private fun displayArticleBadgeCount(uncheckedArticlesCount: Int) {
        findViewById<TabLayout>(R.id.basket_tab_layout).getTabAt(1)?.text =
                getString(R.string.scan_express_my_articles_num, uncheckedArticlesCount)
        findViewById<TabLayout>(R.id.basket_tab_layout).getTabAt(findViewById<TabLayout>(R.id.basket_tab_layout).selectedTabPosition)?.select()
    }

    /**
     * Counts distinct cart lines (articles.size), unlike numberOfProducts, which sums quantities;
     * a null article list shows 0.
     */
    private fun displayCartArticlesBadgeCount(count: Int) {
        findViewById<TabLayout>(R.id.basket_tab_layout).getTabAt(0)?.text =
                getString(R.string.scan_express_cart_articles_num, count)
        findViewById<TabLayout>(R.id.basket_tab_layout).getTabAt(findViewById<TabLayout>(R.id.basket_tab_layout).selectedTabPosition)?.select()
    }

    private fun displayPromoBadgeCount(uncheckedPromosCount: Int) {
        findViewById<TabLayout>(R.id.basket_tab_layout).getTabAt(2)?.text =
                getString(R.string.shopping_my_promos_num, uncheckedPromosCount)
        findViewById<TabLayout>(R.id.basket_tab_layout).getTabAt(findViewById<TabLayout>(R.id.basket_tab_layout).selectedTabPosition)?.select()
    }

    /**
     * Reads only the constraints of the two footer layout resources. Later they are applied onto
     * the existing cartFooter view instead of inflating new views.
     */
    private fun prepareAnimations() {
        constraintSet1 = ConstraintSet()
        constraintSet1.clone(this, R.layout.cart_footer)


        constraintSet2 = ConstraintSet()
        constraintSet2.clone(this, R.layout.cart_footer_with_button)
    }

    private fun setViewModel() {
        (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).apply {
            // Store id comes from the launching intent; a missing extra yields 0.
            storeId().value = intent.getIntExtra(getString(R.string.store_id_extra), 0)

            // Each error event appears as a long snackbar anchored to the coordinator root.
            LiveDataMaps.observeEvents(errorMessage(), this@CartActivity) {
                Snackbar.make(findViewById<CoordinatorLayout>(R.id.cartRoot), it, Snackbar.LENGTH_LONG).show()
            }

            LiveDataMaps.observeEvents(isLoading(), this@CartActivity) {
                findViewById<View>(R.id.basket_progress_bar).setVisible(it)
            }

            // Each cart emission picks the footer layout. With articles, constraintSet2 is applied
            // and the arrows are hidden and their animations cleared. With an empty or null list,
            // constraintSet1 returns and the arrow bounce restarts.
            LiveDataMaps.observeEvents(cart(), this@CartActivity) {
                it.run {
                    displayCartArticlesBadgeCount(articles?.size ?: 0)

                    if ((articles?.size ?: 0) > 0) {

                        // Fires whenever the cart holds exactly one line. So it also fires when
                        // the cart drops from two lines back to one.
                        if (articles != null && articles?.size == 1) {
                            analyticsManager.trackFirstArticleInCart()
                        }
                        displayHeader = true
                        val root = findViewById<ConstraintLayout>(R.id.cartFooter)
                        // Captures the current bounds so that applying the constraint set animates
                        // the footer change instead of jumping.
                        TransitionManager.beginDelayedTransition(root)
                        constraintSet2.applyTo(root)

                        findViewById<ImageView>(R.id.rightArrow).hide()
                        findViewById<ImageView>(R.id.leftArrow).hide()
                        findViewById<ImageView>(R.id.rightArrow).clearAnimation()
                        findViewById<ImageView>(R.id.leftArrow).clearAnimation()
                    } else {
                        displayHeader = false
                        val root = findViewById<ConstraintLayout>(R.id.cartFooter)
                        TransitionManager.beginDelayedTransition(root)
                        constraintSet1.applyTo(root)

                        findViewById<ImageView>(R.id.rightArrow).show()
                        findViewById<ImageView>(R.id.leftArrow).show()
                        startAnim()

                    }

                    // A null article list leaves the count at 0. For example, quantities 1, 2 and
                    // 4 give 7.
                    var count = 0

                    // countItems
                    articles?.forEach {
                        count += it.quantity
                    }

                    numberOfProducts = count

                    // Called last so the header state uses the displayHeader value just set above.
                    updateLastItemUi()
                }
            }

            // Opens an informational dialog built from the emitted article's EAN, quantity, name
            // and sync flag.
            LiveDataMaps.observeEvents(deleteInfoArticle(), this@CartActivity) { article ->
                val dialog = CartArticleDialog.Companion.newInstance(
                    DialogType.DELETE_INFO, article.ean,
                    article.quantity, article.name, article.isUnknownOrNotSynced, false
                )
                val fm = supportFragmentManager
                dialog.show(fm, "")
            }

            // Asks about a cart from another store; confirming calls resetCart and then closes the
            // dialog.
            LiveDataMaps.observeEvents(cartFromOtherStore(), this@CartActivity) {
                val dialog = CartArticleDialog.Companion.newInstance(DialogType.CART_FROM_OTHER_STORE, null, null, null, false, false)
                val fm = supportFragmentManager
                dialog.show(fm, "")
                dialog.setResetCartListener(object : DeleteConfirmListener {
                    override fun onResetCart() {
                        resetCart()
                        dialog.dismiss()
                    }
                })
            }

            // Formats each amount with EuroFormatter under the French locale, prefixing the
            // discount with "- " and the card discount with "+ ". The raw values are then cached
            // for finalization.
            LiveDataMaps.observeEvents(cartTotals(), this@CartActivity) {
                findViewById<TextView>(R.id.totalValue).text =
                        String.format(Locale.FRANCE, "%s", EuroFormatter.formatEuro(it.total))
                findViewById<TextView>(R.id.discountValue).text =
                        String.format(Locale.FRANCE, "- %s", EuroFormatter.formatEuro(it.discount))
                findViewById<TextView>(R.id.cardDiscountValue).text =
                        String.format(Locale.FRANCE, "+ %s", EuroFormatter.formatEuro(it.cardDiscount))

                totalPrice = it.total
                totalDiscounts = it.discount
                earnedInCart = it.cardDiscount
                // Makes the lambda's last expression Unit rather than the assignment result.
                Unit
            }

            // Uses the standard observe extension. Each non-null item builds a fresh
            // BasketItemViewHolder over the cartHeader view and binds it; a null item only updates
            // the headers.
            lastScannedArticle().observe(this@CartActivity) { lastCnt ->
                lastProduct = lastCnt
                updateLastItemUi()
                lastCnt?.let { entity ->
                    BasketItemViewHolder(findViewById(R.id.cartHeader),
                        { cartItem ->
                            val fm = supportFragmentManager
                            // A delete tap on the header opens a confirmation dialog. onConfirm
                            // deletes by EAN and dismisses it.
                            val c = CartArticleDialog.Companion.newInstance(
                                DialogType.DELETE_CONFIRMATION, cartItem.ean,
                                cartItem.quantity, cartItem.name, cartItem.isUnknownOrNotSynced, false
                            )
                            c.show(fm, "")
                            c.setDeleteArticleListener(object : DeleteArticleListener {
                                override fun onConfirm() {
                                    deleteArticle(cartItem.ean)
                                    c.dismiss()
                                }
                            })
                        },
                        {},
                        {},
                        { item, period ->
                            val newQuantity = if (period) item.quantity - 1 else item.quantity + 1
                            selectItem(item.ean, newQuantity)
                        },
                        {},
                        false).bind(entity)
                }
            }

            // Called after every observer is attached, so the results of the first load reach
            // them.
            loadCart()
        }
    }

    private fun setViewPager() {
        // With three pages and a limit of 3, every page stays attached while switching tabs.
        findViewById<ViewPagerDisabledSwipe>(R.id.cart_view_pager).offscreenPageLimit = 3
        val adapter = FragmentListPagerAdapter(supportFragmentManager)
        // Two fragments come from the injected navigator. Together with CartFragment, the adding
        // order maps to tab 0 (cart), tab 1 and tab 2.
        val cartArticlesFragment = get<MainSectionNavigator>().createSectionFragment()
        val myArticlesFragment = get<MainSectionNavigator>().createListFragment()

        val storeName = intent.getStringExtra(getString(R.string.store_name_extra))
        adapter.addFragment(CartFragment.newInstance(storeName))
        adapter.addFragment(cartArticlesFragment)
        adapter.addFragment(myArticlesFragment)

        findViewById<ViewPagerDisabledSwipe>(R.id.cart_view_pager).adapter = adapter
        // Swiping is disabled, so pages change only through tab taps relayed by the
        // ViewPagerOnTabSelectedListener.
        findViewById<ViewPagerDisabledSwipe>(R.id.cart_view_pager).setPagingEnabled(false)
        findViewById<TabLayout>(R.id.basket_tab_layout).addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(findViewById(R.id.cart_view_pager))
        )
        findViewById<ViewPagerDisabledSwipe>(R.id.cart_view_pager)
            .addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Each page change re-evaluates the headers, since tab 0 shows the main header
                    // and the other tabs show the last item.
                    updateLastItemUi()
                }
            })
    }

    /**
     * Loads the move_right and move_left animations with a shared bounce interpolator. It restarts
     * on each empty-cart emission and is cleared once the cart has articles.
     */
    private fun startAnim() {
        val animationRight = AnimationUtils.loadAnimation(this, R.anim.move_right)
        val animationLeft = AnimationUtils.loadAnimation(this, R.anim.move_left)
        val bouncer = BounceInterpolator()
        animationRight.setInterpolator(bouncer)
        animationLeft.setInterpolator(bouncer)
        findViewById<ImageView>(R.id.rightArrow).startAnimation(animationRight)
        findViewById<ImageView>(R.id.leftArrow).startAnimation(animationLeft)
    }

    // Shows the last item header on the other tabs and the main header on the cart tab
    private fun updateLastItemUi() {
        lastItemHandler.removeCallbacksAndMessages(null)
        headerHandler.removeCallbacksAndMessages(null)

        // On tabs 1 and 2, cartHeader expands if it is collapsed and a last product exists, and
        // cartHeaderMain collapses. On tab 0, cartHeader collapses and cartHeaderMain is made to
        // match displayHeader. The isShown checks make each toggle run only when the state
        // differs. A position of -1 matches neither branch. Example: on tab 0 with an emptied cart
        // and a visible main header, the final check collapses it.
        if (findViewById<TabLayout>(R.id.basket_tab_layout).selectedTabPosition > 0) {
            if (!findViewById<View>(R.id.cartHeader).isShown &&
                lastProduct != null
            ) {
                ExpandCollapse.toggle(findViewById<View>(R.id.cartHeader), true)
            }
            if (findViewById<View>(R.id.cartHeaderMain).isShown) {
                ExpandCollapse.toggle(findViewById<View>(R.id.cartHeaderMain), false)
            }
        } else if (findViewById<TabLayout>(R.id.basket_tab_layout).selectedTabPosition == 0) {
            if (findViewById<View>(R.id.cartHeader).isShown) {
                ExpandCollapse.toggle(findViewById<View>(R.id.cartHeader), false)
            }
            if (!findViewById<View>(R.id.cartHeaderMain).isShown &&
                displayHeader
            ) {
                ExpandCollapse.toggle(findViewById<View>(R.id.cartHeaderMain), true)
            }
            if (findViewById<View>(R.id.cartHeaderMain).isShown && !displayHeader) {
                ExpandCollapse.toggle(findViewById<View>(R.id.cartHeaderMain), false)
            }
        }

    }
}
