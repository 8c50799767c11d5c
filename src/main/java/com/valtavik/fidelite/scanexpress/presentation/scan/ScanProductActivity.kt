/*
 * Hosts the product-scan screen: a two-page pager (scanned product, then the list) that changes
 * page only through the tabs, plus a close button that goes back. In onCreate it observes events
 * from the shared scan view model to show a progress bar, error snackbars, deletion info dialogs
 * and the unknown-product delete flow. Every observer casts the injected view model to
 * ScanExpressGlobalViewModel, so the injected instance must be of that type. Each scan runs
 * startAnim, which bounces an overlay and plays a short sound.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan

import android.media.MediaPlayer
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveDataMaps

import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.presentation.BaseViewModel
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.scanexpress.R
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartArticleDialog
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DeleteActionListener
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DialogType
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.UnknownConfirmListener
import com.valtavik.fidelite.ui.pager.FragmentListPagerAdapter
import com.valtavik.fidelite.ui.view.ViewPagerDisabledSwipe
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import util.log.Logger
import org.koin.android.ext.android.inject
import common.extensions.setVisible

class ScanProductActivity : BaseActivity() {

    /**
     * Injected lazily by Koin and typed as BaseViewModel, so each use that needs the scan-specific
     * members casts it first, while loadStore is called without a cast.
     */
    private val scanExpressGlobalViewModel: BaseViewModel by inject()

    private val analyticsManager: AnalyticsManager by inject()

    private fun setViewPager() {
        findViewById<ViewPagerDisabledSwipe>(R.id.scanFragmentContainer).offscreenPageLimit = 0
        val fragmentAdapter = FragmentListPagerAdapter(supportFragmentManager)
        val productFragment = ScanProductFragment()
        val listFragment = ScanListFragment()
        // The order of addFragment sets the page index: the product fragment is page 0 and the
        // list is page 1, matching tab positions 0 and 1.
        fragmentAdapter.addFragment(productFragment)
        fragmentAdapter.addFragment(listFragment)
        findViewById<ViewPagerDisabledSwipe>(R.id.scanFragmentContainer).adapter = fragmentAdapter
        findViewById<ViewPagerDisabledSwipe>(R.id.scanFragmentContainer).setPagingEnabled(false)
        // ViewPagerOnTabSelectedListener selects the pager page whose index equals the selected
        // tab's position, which is the path to the list page.
        findViewById<TabLayout>(R.id.basket_tab_layout).addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPagerDisabledSwipe>(R.id.scanFragmentContainer))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_scan)

        setSupportActionBar(findViewById<Toolbar>(R.id.scanExpressToolbar))
        // The toolbar shows no up arrow, so the close view below is the visible way back.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)
        setViewPager()

        findViewById<TextView>(R.id.close)?.setOnClickListener {
            onBackPressed()
        }

        LiveDataMaps.observeEvents((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).isLoading(), this) {
            findViewById<View>(R.id.scan_progress_bar).setVisible(it)
        }

        LiveDataMaps.observeEvents((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).errorMessage, this) {
            Snackbar.make(findViewById<CoordinatorLayout>(R.id.productScanRoot), it, Snackbar.LENGTH_LONG).show()
        }

        // The screen closes only when shouldFinish currently holds true; a false or null value
        // keeps it open after the deletion is tracked.
        LiveDataMaps.observeEvents((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).itemDeleted, this) {
            analyticsManager.trackItemDeleted()

            if ((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).shouldFinish.value == true)
                finish()
        }

        LiveDataMaps.observeEvents((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).deleteInfoItem, this) {
            // Informs about the item to delete; the dialog gets the item's EAN, quantity, name and
            // unknown-or-not-synced flag, and no listener is attached.
            CartArticleDialog.Companion.newInstance(DialogType.DELETE_INFO, it.ean, it.quantity, it.name, it.isUnknownOrNotSynced, false).show(this.supportFragmentManager, "")
        }

        LiveDataMaps.observeEvents((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).showDialog, this) {
            // Asks whether an unknown product should be deleted; the two listeners below handle
            // keep and delete.
            val dlg = CartArticleDialog.Companion.newInstance(DialogType.UNKNOWN_PRODUCT_DELETE_CONFIRMATION, it.ean, it.quantity, it.name, it.isUnknownOrNotSynced, false)
            dlg.show(this.supportFragmentManager, "")
            // Keeping the unknown product opens a non-cancelable info dialog that can still delete it
            dlg.setUnknownKeepArticlesListener(object : UnknownConfirmListener {
                override fun onKeepArticles() {
                    dlg.dismiss()
                    CartArticleDialog.Companion.newInstance(DialogType.UNKNOWN_PRODUCT_KEPT_INFO, it.ean, it.quantity, it.name, it.isUnknownOrNotSynced, false).apply {
                        isCancelable = false
                        show(this@ScanProductActivity.supportFragmentManager, "")
                        setUnknownDeleteArticlesListener(object : DeleteActionListener {
                            override fun onDeleteArticles() {
                                // Inside these object listeners, it still means the showDialog
                                // event, so the EAN passed here is the product from the first
                                // dialog; dismiss() closes the kept-info dialog because apply
                                // makes it the receiver.
                                scanExpressGlobalViewModel.loadStore(it.ean)
                                dismiss()
                            }
                        })

                    }

                }
            })
            // Deleting straight from the confirmation dialog makes the same loadStore call as
            // deleting from the kept-info dialog, then closes the confirmation.
            dlg.setUnknownDeleteArticlesListener(object : DeleteActionListener {
                override fun onDeleteArticles() {
                    scanExpressGlobalViewModel.loadStore(it.ean)
                    dlg.dismiss()
                }
            })
        }
        // Runs on every onCreate, so a recreated activity reports the screen again.
        analyticsManager.trackScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home item goes back, and the result of the superclass handler is still returned for
        // every item.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A code was read: the user sees and hears it before the cart is updated.
     */
    fun onBarcodeScanned() {
        startAnim()
    }

    /**
     * Makes the success overlay visible, runs the bounce animation on it and hides it again when
     * the animation ends.
     */
    fun startAnim() {
        val view = findViewById<View>(R.id.scan_success_activity)
        view.setVisible(true)
        val myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce)
        val interpolator = BounceInterpolator()
        // Replaces the interpolator loaded with the animation resource by a BounceInterpolator.
        myAnim.interpolator = interpolator

        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                view.setVisible(false)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                Logger.d("Animation end")
            }
        })
        view.startAnimation(myAnim)
        // A new MediaPlayer is created for each scan and releases itself when the sound completes,
        // so rapid scans can play overlapping sounds.
        MediaPlayer.create(this, R.raw.bip).apply { setOnCompletionListener { it.release() }; start() }
    }
}
