/*
 * Onboards a user to scan express: it shows a pager of enrollment pages, gets location access and,
 * once the view model reports the nearest stores with the user's position, either authenticates at
 * the closest store or shows a layout chosen by distance. onCreate registers the LiveData
 * observers first through setViewModels, so results from loadNearestStoresAndLocation reach
 * onNearestStoreLoaded. The enable-location button and onRequestPermissionsResult are linked by
 * request code 42. A successful authentication opens the cart and finishes this screen.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.observe
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.domain.model.StoreViewObject
import com.valtavik.fidelite.navigation.goToCartActivity
import com.valtavik.fidelite.navigation.goToTwoTabsWebview
import com.valtavik.fidelite.navigation.goToWebViewActivity
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.format.LocationUtils
import com.valtavik.fidelite.scanexpress.presentation.enrollment.adapter.EnrollmentPagerAdapter
import com.valtavik.fidelite.scanexpress.presentation.enrollment.adapter.ScanExpressStoresAdapter
import kotlinx.android.synthetic.main.activity_scan_express_enrollment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.snackbar.Snackbar
import com.valtavik.fidelite.utils.snackbar.showSnackbar
import common.extensions.setVisible
import util.log.Logger

class ScanExpressEnrollmentActivity: BaseActivity() {

    companion object {
        /**
         * Key of the int extra that picks the starting layout: 0 hides both the nearby-stores and
         * no-stores layouts, 1 shows nearby stores, and any other value shows the no-stores layout
         * with its dialog button. Both nonzero cases also hide the location-not-granted layout.
         * Without the extra, the layout keeps its defaults.
         */
        private val entranceType = "ENTRANCE_TYPE"
        private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private val scanExpressEnrollmentViewModel by viewModel<ScanExpressEnrollmentViewModel>()
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Starts empty and holds at most two stores after a load.
     */
    private var listStores: List<StoreViewObject> = listOf()
    private var lastClickTime: Long = 0

    private var scanExpressAdapter: EnrollmentPagerAdapter? = null
    private lateinit var storesAdapter: ScanExpressStoresAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_express_enrollment)
        setViewModels()

        scanExpressEnrollmentDescriptionText.setOnClickListener {
                val clickTime = System.currentTimeMillis()
                lastClickTime = clickTime
            }

        scanExpressEnrollmentHelpBtn.setOnClickListener {
            val helpUrl = getString(R.string.scan_express_help_url)
            val helpTitle = getString(R.string.scan_express_help_title)
            goToWebViewActivity(this, helpUrl, helpTitle)
        }

        scanExpressAdapter = EnrollmentPagerAdapter(supportFragmentManager)
        scanExpressEnrollmentViewPager.adapter = scanExpressAdapter
        // The dot indicator follows the pager, with one dot per page.
        scanExpressEnrollmentDotIndicator.setupWithViewPager(scanExpressEnrollmentViewPager, true)

        //display the layouts matching the entrance type
        if (intent.hasExtra(entranceType)) {
            val type = intent.getIntExtra(entranceType, 0)
            if (type == 0 ) {
                scanExpressEnrollmentNearbyStores.visibility = View.GONE
                scanExpressEnrollmentNoStoresAroundLayout.visibility = View.GONE
            } else {
                if (intent.getIntExtra(entranceType, 0) == 1) {
                    scanExpressEnrollmentNearbyStores.visibility = View.VISIBLE
                } else {
                    scanExpressEnrollmentNoStoresAroundLayout.visibility = View.VISIBLE

                    scanExpressEnrollmentNeedScanExpressBtn.setOnClickListener {
                        needScanExpressListener()
                    }
                }
                scanExpressEnrollmentLocationNotGrantedLayout.visibility = View.GONE
            }
        }

        //get Location
        scanExpressEnrollmentEnableLocationBtn.setOnClickListener {
            // When the first value of the provider status is false, the user is sent to the system
            // location settings. Only when it is true is the permission requested, with code 42,
            // which onRequestPermissionsResult matches.
            val provider = LocationUtils.getProviderStatus(this)
            if (!provider.first) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            } else {
                ActivityCompat.requestPermissions(this, locationPermissions, 42)
            }
        }

        // Created with the still-empty list and filled later through setStores. Tapping a row
        // starts ScanExpressStateActivity with that store's title.
        storesAdapter = ScanExpressStoresAdapter(listStores) { storeTitle ->
            ScanExpressStateActivity.Companion.start(this, storeTitle)
        }
        scanExpressEnrollmentStoresListRv.adapter = storesAdapter

        // Top bar buttons, click listeners
        scanExpressEnrollmentCloseBtn.setOnClickListener { finish() }
        scanExpressEnrollmentSeeAllNearbyStores.setOnClickListener { goToTwoTabsWebview(this) }
        scanExpressEnrollmentSeeAllStores.setOnClickListener{ goToTwoTabsWebview(this) }

        // Location provider check
        if (!LocationUtils.getProviderStatus(this).first) {
            Toast.makeText(this, getString(R.string.no_location_geo), Toast.LENGTH_LONG).show()
        }
        else {
            // Load the nearest stores and the user location
            if (LocationUtils.hasFineLocationPermission(this))
                scanExpressEnrollmentViewModel.loadNearestStoresAndLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            42 -> {
                // Only the first grant result is read, which matches the single permission in
                // locationPermissions. A denial only records false in analytics and logs it, so
                // the screen stays as it was.
                if (locationPermissions.isNotEmpty() &&
                        grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    analyticsManager.setLocationPermissionGranted(true)
                    scanExpressEnrollmentViewModel.loadNearestStoresAndLocation()
                } else {
                    analyticsManager.setLocationPermissionGranted(false)
                    Logger.log("location denied case")
                }
            }
        }
    }

    private fun onNearestStoreLoaded(stores: List<StoreViewObject>,
                                     userLocation: Location) {

        if (stores.isNotEmpty()) {
            // subList(0, 2) keeps the first two entries: 5 stores give 2, and 1 store stays 1.
            // Distance decisions below use only stores[0].
            listStores = if (stores.size>1) stores.subList(0,2) else stores

            storesAdapter.setStores(listStores)
            stores[0].store?.let {
                // The provider string is just a label; only the coordinates matter to distanceTo.
                // lon and lat are cast to Double, so a value of any other type throws
                // ClassCastException.
                val location = Location("dummy_provider").apply {
                    longitude = it.lon as Double
                    latitude = it.lat as Double
                }
                // distanceTo gives metres. At 300 the user is authenticated at stores[0]; at 80
                // 000 or more the no-stores layout shows; at 12 000 the nearby-stores layout
                // shows. If stores[0].store is null, only the list is updated.
                val distance = userLocation.distanceTo(location)
                if (distance <= 500) {
                    //enrollment
                    analyticsManager.trackNearbyStore()
                    scanExpressEnrollmentViewModel.authenticateScanExpress(stores[0])
                } else if (distance >= 80_000) {
                    //no store around
                    scanExpressEnrollmentNoStoresAroundLayout.visibility = View.VISIBLE
                    scanExpressEnrollmentLocationNotGrantedLayout.visibility = View.GONE

                    scanExpressEnrollmentNeedScanExpressBtn.setOnClickListener {
                        needScanExpressListener()
                    }
                } else {
                    scanExpressEnrollmentNearbyStores.visibility = View.VISIBLE
                    scanExpressEnrollmentLocationNotGrantedLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun needScanExpressListener() {
        // The dialog is informational only: OK just dismisses it, and it can also be cancelled.
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).apply {
            setMessage(getString(R.string.need_Scan_go_message))
            setTitle(R.string.need_Scan_go_title)
            setCancelable(true)
            setPositiveButton(R.string.need_Scan_go_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
        }.show()
    }

    /**
     * The snackbar is anchored to the main container and uses fixed brown-grey and text colours.
     */
    private fun showError(message: String) {
        val mainContainer = scanExpressEnrollmentMainContainer
        showSnackbar(this,
                message,
                mainContainer,
                Snackbar.LENGTH_LONG,
                backgroundColor = R.color.brown_grey,
                textColor = R.color.textColor)
    }
    
    private fun setViewModels() {
        // Each emission is a pair of the store list and the user's location, destructured here.
        scanExpressEnrollmentViewModel.nearestStoresLiveData.observe(this) { (stores, location) ->
            onNearestStoreLoaded(stores, location)
        }

        // The id string is parsed with toIntOrNull, so a missing or non-numeric id passes null to
        // the cart. finish removes this screen from the back stack.
        scanExpressEnrollmentViewModel.scanExpressAuthenticatedLiveData.observe(this) { store ->
            goToCartActivity(store.store?.id?.toIntOrNull(), store.store?.title)
            finish()
        }

        // The progress bar's visibility follows each boolean the view model emits.
        scanExpressEnrollmentViewModel.progressLiveData.observe(this) { shouldDisplayProgressBar ->
            scanExpressEnrollmentProgressBar.setVisible(shouldDisplayProgressBar)
        }

        scanExpressEnrollmentViewModel.errorLiveData.observe(this) { errorMessage ->
            showError(errorMessage)
        }
    }
}
