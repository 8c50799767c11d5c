/*
 * Shows the chain's stores on a clustered Google map, with an address search box, a filter screen,
 * a store detail card and a favorite-store choice. onViewCreated reads the mode flags from the
 * arguments and starts a store load. It then calls initUi to wire the bottom sheet, map, buttons
 * and search box, and initViewModel to observe the shared NavStoreViewModel. Stores, suggestions,
 * addresses, locations and favorites come back through LiveData and drive displayStores, the
 * camera and the detail card. selectedStore, mSelectedStoreMarker and displayedStores are shared
 * by the map callbacks and the observers, and updateSelectedStore is the one place that switches
 * between a selected store and no selection. When picking a favorite is the goal, confirming it
 * can finish the host activity with the chosen store as its result.
 */
package com.valtavik.fidelite.store.presentation.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataMaps
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.data.model.response.Store
import com.valtavik.fidelite.domain.model.StoreFragmentModel
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.format.LocationUtils
import com.valtavik.fidelite.store.R
import com.valtavik.fidelite.store.data.model.EnterAddressViewModel
import com.valtavik.fidelite.store.main.NavStoreViewModel
import com.valtavik.fidelite.store.presentation.details.StoreDetailActivity
import com.valtavik.fidelite.store.presentation.map.marker.PinIconUtils
import com.valtavik.fidelite.store.presentation.map.marker.StoreMarker
import com.valtavik.fidelite.store.presentation.map.marker.StoreRenderer
import com.valtavik.fidelite.store.presentation.map.filter.FilterStoresActivity
import com.valtavik.fidelite.store.presentation.view.FabRotationAnimator
import com.valtavik.fidelite.store.presentation.view.ObservableCardView
import com.valtavik.fidelite.ui.tab.StoreTab
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import app.view.ViewUtils
import timber.log.Timber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.DecimalFormat
import java.util.Locale

/**
 * Abstract map screen that also serves as the ClusterManager's cluster and cluster-item click
 * listener, so taps on grouped or single store markers land in onClusterClick and
 * onClusterItemClick. Subclasses only supply onClose.
 */
abstract class StoreMapFragmentAbstract: StoreTab(),
    ClusterManager.OnClusterClickListener<StoreMarker>,
    ClusterManager.OnClusterItemClickListener<StoreMarker>, IOnBackPressed {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity rather than this
     * fragment, and filter selections, favorites and stores are held there.
     */
    private val navStoreViewModel: NavStoreViewModel by sharedViewModel()

    /**
     * Assigned in onViewCreated before initUi. onLocationUpdated and animateLocationFab use it
     * without a check, so it must exist before either runs.
     */
    private lateinit var fabAnimManager: FabRotationAnimator

    /**
     * Stays null until the map has finished loading. Calls made through it are null-safe, so
     * stores that arrive earlier are only kept in displayedStores and drawn later.
     */
    private var mClusterManager: ClusterManager<StoreMarker>? = null
    /**
     * Built in the same map-loaded callback as mClusterManager and handed to it as its renderer.
     */
    private lateinit var mStoreRenderer: StoreRenderer
    /**
     * Filled from the SHOULD_EXIT_AFTER_SELECTING_FAVORITE argument. When true, confirming a
     * favorite finishes the activity with a result, the alternate title is shown and no back arrow
     * is set.
     */
    private var centerOnFavoriteStore: Boolean = false
    /**
     * Filled from the favoriteStoreKey argument. When true, each favorite that arrives is selected
     * on the map, and location updates no longer move the camera.
     */
    private var shouldExitOnFavoriteSelected = false
    /**
     * Only read when centerOnFavoriteStore is true. When false, the favorite button just shows the
     * confirmation dialog instead of saving.
     */
    private var shouldSaveSelectedFavoriteStore: Boolean = false

    /**
     * Used as the main map object
     */
    private var mMap: GoogleMap? = null

    /**
     * Created in setupSearch. The IME search action reads its addresses, and
     * updatePlaceAutocompleteResults feeds it, so setupSearch must run before suggestions are
     * observed.
     */
    private lateinit var mSearchAddressAdapter: SearchAddressAdapter

    /**
     * The store whose details are on the card. openStoreDetail sets it and
     * updateSelectedStore(null) clears it. onLocationUpdated leaves the camera alone while it is
     * set.
     */
    private var selectedStore: StoreFragmentModel? = null
    /**
     * A standalone marker for the tapped store, drawn outside the cluster manager. It is removed
     * when another store is tapped or the selection is cleared.
     */
    private var mSelectedStoreMarker: Marker? = null

    /**
     * Set just before the fragment writes a locality into the search box, so the TextWatcher skips
     * the search for that text. It resets on the next change longer than one character.
     */
    private var storesSearchTextManuallySet: Boolean = false

    /**
     * Cached from the view model. isFavStore compares store ids against it, and saveSelectedStore
     * uses it to decide whether to ask before replacing it.
     */
    private var favoriteStore: StoreFragmentModel? = null

    /**
     * Used only for the distance shown on the detail card. While it is null the distance line
     * stays hidden.
     */
    private var lastUserLocation: Location?= null

    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Behavior of the sheet that prompts the user to enable location. It is null until
     * initBottomSheet runs, and toggleBottomSheet uses safe calls on it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * The last store list received, kept so clusters can be rebuilt once the map loads and after a
     * selection is cleared.
     */
    private var displayedStores: List<StoreFragmentModel> = emptyList()
    companion object {

        // Tag for the android.util.Log call in onActivityResult.
        private val TAG: String = StoreMapFragmentAbstract::class.java.simpleName

        // Request codes let onActivityResult and onRequestPermissionsResult tell their callers
        // apart. Nothing in this class reassigns them.
        private var filterRequestCode: Int = 62
        private var resolutionRequestCode: Int = 45
        // Argument key for the boolean read into shouldExitOnFavoriteSelected.
        private var favoriteStoreKey = "favoriteStore"
        // Passed to requestPermissions in showDialogLocalisation and matched in
        // onRequestPermissionsResult.
        internal var locationRequestCode: Int = 98

        // Returns favoriteStoreKey, the same value that getFavoriteStoreKey returns.
        fun centerOnFavoriteStoreKey(): String {
            return favoriteStoreKey
        }

        fun getFavoriteStoreKey(): String {
            return favoriteStoreKey
        }

        fun getFilterRequestCode(): Int {
            return filterRequestCode
        }

        fun getResolutionRequestCode(): Int {
            return resolutionRequestCode
        }
    }

    /**
     * Any pending callbacks and messages on this handler are removed in onDestroy.
     */
    private val handler = Handler()

    /**
     * Called for both the toolbar home button and back presses, so each subclass decides how the
     * map screen closes.
     */
    abstract fun onClose()

    override fun setupViews() {
    }

    /**
     * Must run after initUi, because the suggestions observer uses mSearchAddressAdapter, which
     * setupSearch creates. Every LiveData here is observed with the fragment as lifecycle owner.
     */
    private fun initViewModel() {
        val viewModel = navStoreViewModel
        // Each new favorite first repaints the favorite button, then goes to sendFavoriteStore,
        // which can show dialogs and refresh the card.
        LiveDataMaps.observeEvents(viewModel.newFavoriteStore, this) { newFavoriteStore ->
            updateFavButton(newFavoriteStore)
            sendFavoriteStore(newFavoriteStore)
        }
        // Each emitted list replaces the clusters entirely. See displayStores.
        viewModel.stores.observe(this) {
            displayStores(it)
        }

        viewModel.loading.observe(this) {
            showProgress(it)
        }

        // Caches the favorite. In favorite-exit mode it also selects it, which zooms to the store
        // and opens its card.
        viewModel.favoriteStore.observe(this) {
            favoriteStore = it

            if (shouldExitOnFavoriteSelected) {
                updateSelectedStore(it)
            }
        }

        viewModel.addressSuggestions.observe(this) {
            // A null value becomes an empty list, which hides the suggestions list. onViewCreated
            // pushes null for exactly this purpose.
            updatePlaceAutocompleteResults(it ?: emptyList())
        }

        // The address resolved by selectAddress moves the camera and resets the search UI.
        viewModel.selectedAddress.observe(this) {
            onPlaceAutocompletionResultSelected(it)
        }
    }

    /**
     * Checks only fine location. It returns false while the fragment has no context.
     */
    private fun isLocalisationPermissionGranted(): Boolean {
        return context != null && ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun setListeners() {
        // Filter button
        requireView().findViewById<Button>(R.id.stores_filter_button).setOnClickListener {
            val bt = requireView().findViewById<Button>(R.id.stores_filter_button)
            // Disabled so that a second tap cannot start another filter screen. onResume enables
            // it again.
            bt.isEnabled = false

            Timber.d(
                "onCreateView: send Intent for FilterStoresActivity with selected filters id=${navStoreViewModel.selectedFilterTypes.value}")
            val intent = Intent(context, FilterStoresActivity::class.java)
            // The result comes back to onActivityResult under filterRequestCode.
            startActivityForResult(intent, getFilterRequestCode())
        }

        // Localisation button
        requireView().findViewById<FloatingActionButton>(R.id.stores_location_button)
            .setOnClickListener { view ->
                navStoreViewModel.fetchUserLocation(view.context)

                // Only the card is hidden here. selectedStore stays set, so onLocationUpdated
                // returns before moving the camera.
                val storeView = requireView().findViewById<ObservableCardView>(R.id.stores_detail_card)
                storeView.visibility = View.GONE

            }

        // See more button
        requireView().findViewById<Button>(R.id.stores_see_more_button).setOnClickListener {
            // The store is handed over through the view model's detailStore before
            // StoreDetailActivity starts. With no selection, or once detached, the tap does
            // nothing.
            selectedStore?.let { st ->
                activity?.let { a ->
                    navStoreViewModel.detailStore.setValue(st)
                    val intent = Intent(a, StoreDetailActivity::class.java)
                    startActivity(intent)
                } ?: return@let
            } ?: return@setOnClickListener
        }

        // Favorite button. A null selection is ignored in both modes.
        requireView().findViewById<LinearLayout>(R.id.add_store_to_fav_button).setOnClickListener {
            val storeFragmentModel = selectedStore
            // In favorite-exit mode without the save flag, the tap only shows the confirmation
            // dialog, and its OK finishes the activity with the store. Otherwise saveSelectedStore
            // either saves the store or asks before replacing the current favorite.
            if (centerOnFavoriteStore) {
                storeFragmentModel ?: return@setOnClickListener

                if (!shouldSaveSelectedFavoriteStore) {
                    showFavoriteStoreAdditionConfirmation(storeFragmentModel)
                    return@setOnClickListener
                }
            } else {
                storeFragmentModel ?: return@setOnClickListener
            }

            saveSelectedStore(storeFragmentModel)
        }

        // The sheet's hide link reuses the toggle. From EXPANDED this hides the sheet, and the
        // sheet callback then restores the search input.
        requireView().findViewById<TextView>(R.id.hideBottomSheet).setOnClickListener {
            toggleBottomSheet()
        }

        // Closes the sheet before showing the permission explanation dialog.
        requireView().findViewById<Button>(R.id.activateLoacalisationButton).setOnClickListener {
            toggleBottomSheet()
            showDialogLocalisation()
        }

    }

    private fun setUpViewModel() {
    }

    /**
     * Run from initUi after initBottomSheet has set the sheet to HIDDEN. Without permission, the
     * toggle therefore expands the location prompt and hides the search field. With permission, it
     * starts a location fetch whose result arrives through the userLocation observer.
     */
    private fun setupLocationUpdate() {
        Timber.d("setupLocationUpdate")
        // Returns early when the fragment is not attached to an activity.
        activity ?: return
        if (!isLocalisationPermissionGranted()) {
            activity?.let {
                toggleBottomSheet()
            }
        } else {
            context?.let {
                val viewModel = navStoreViewModel
                viewModel.fetchUserLocation(it)
                return
            }
        }
    }

    /**
     * MissingPermission is suppressed because setMyLocationEnabled is only reached after a
     * checkSelfPermission on the same path.
     */
    @SuppressLint("MissingPermission")
    private fun setupMap() {
        // Assumes the layout hosts a SupportMapFragment under stores_map. The same cast is
        // repeated wherever the map is needed.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.stores_map)) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            mMap = googleMap
            // The built-in compass, map toolbar and my-location button are turned off. The
            // fragment's own location button starts the fetch instead.
            googleMap.uiSettings.setCompassEnabled(false)
            googleMap.uiSettings.setMapToolbarEnabled(false)
            googleMap.uiSettings.setMyLocationButtonEnabled(false)

            context?.let {
                // Without fine location, the camera goes to a default area stored as dimen
                // resources. With it, the blue my-location layer is enabled.
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // One TypedValue is reused for all three reads. Each getValue overwrites it,
                    // so each float is copied out before the next read.
                    val typedValue = TypedValue()
                    resources.getValue(R.dimen.default_lat, typedValue, true)
                    val lat: Float = typedValue.float
                    resources.getValue(R.dimen.default_long, typedValue, true)
                    val long: Float = typedValue.float
                    resources.getValue(R.dimen.default_zoom, typedValue, true)
                    val zoom: Float = typedValue.float

                    animateCamera(LatLng(lat.toDouble(), long.toDouble()), zoom)
                } else {
                    googleMap.setMyLocationEnabled(true)
                }
            }

            // Clustering is set up only after the map has loaded, which is why mClusterManager
            // stays null until then.
            googleMap.setOnMapLoadedCallback {
                context?.let { context ->
                    val clusterManager = ClusterManager<StoreMarker>(context, googleMap)
                    mStoreRenderer = StoreRenderer(
                        context,
                        googleMap,
                        clusterManager
                    )
                    clusterManager.setRenderer(mStoreRenderer)
                    // Both click listeners point at this fragment, which implements them.
                    clusterManager.setOnClusterClickListener(this)

                    clusterManager.setOnClusterItemClickListener(this)
                    mClusterManager = clusterManager

                    // The cluster manager recomputes clusters when the camera stops, so zooming
                    // regroups the markers.
                    googleMap.setOnCameraIdleListener(mClusterManager)

                    // Marker taps go to the cluster manager, which forwards them to onClusterClick
                    // or onClusterItemClick.
                    googleMap.setOnMarkerClickListener(mClusterManager)

                    // Tapping empty map clears the selection, the card and the standalone marker.
                    googleMap.setOnMapClickListener { latLng ->
                        updateSelectedStore(null)
                    }

                    // Null-checked because the view may be gone by the time the map finishes
                    // loading.
                    if (view?.findViewById<ObservableCardView>(R.id.stores_detail_card) != null) {
                        requireView().findViewById<ObservableCardView>(R.id.stores_detail_card)
                            .setOnHeightChangedListener(
                                object : ObservableCardView.OnHeightChangedListener {
                                    override fun onHeightChanged(height: Int) {
                                        // Bottom padding follows the card height, so the camera
                                        // centers in the area the card does not cover. For
                                        // example, a 300 px card gives padding (0, 0, 0, 300).
                                        googleMap.setPadding(0,
                                            0,
                                            0,
                                            height
                                        )
                                    }
                                }
                            )
                    }

                    // Draws stores that arrived before the cluster manager existed.
                    displayStores(displayedStores)
                }
            }
        }
    }

    private fun setupSearch() {
        // Clearing the text does not itself hide suggestions, because the watcher ignores texts of
        // length one or less, so the list is hidden here explicitly.
        requireView().findViewById<ImageView>(R.id.stores_search_reset).setOnClickListener {
            requireView().findViewById<EditText>(R.id.stores_search_input).apply {
                setText("")
            }

            requireView().findViewById<RecyclerView>(R.id.stores_search_list).visibility = View.GONE
        }

        // Only changes the hint and background. See updateSearchViewFocus.
        requireView().findViewById<EditText>(R.id.stores_search_input).setOnFocusChangeListener { view, focus -> updateSearchViewFocus(focus)
        }

        requireView().findViewById<EditText>(R.id.stores_search_input).setOnEditorActionListener { textView, i, _ ->
            var consumed = false

            // The keyboard search action picks the first suggestion currently in the adapter. With
            // no suggestions it only hides the keyboard.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.stores_search_input).windowToken, 0)
                if (mSearchAddressAdapter.addresses.isNotEmpty()) {
                    // Dropping focusability takes focus off the field. The touch listener below
                    // makes it focusable in touch mode again.
                    requireView().findViewById<EditText>(R.id.stores_search_input).isFocusable = false

                    context?.let {
                        val viewModel = navStoreViewModel
                        val query = mSearchAddressAdapter.addresses.first().label
                        viewModel.selectAddress(query, it)
                    }
                }

                // Only the search action is reported as consumed. Other editor actions fall
                // through to the default handling.
                consumed = true
            }
            consumed
        }

        // Each touch makes the field focusable again and puts the cursor at the end. Returning
        // false lets the normal touch handling continue.
        requireView().findViewById<EditText>(R.id.stores_search_input).setOnTouchListener { _,_ ->
            requireView().findViewById<EditText>(R.id.stores_search_input).apply {
                isFocusableInTouchMode = true
                setSelection(text.length)
            }

            false
        }

        // Initialize results list
        mSearchAddressAdapter = SearchAddressAdapter(object :
            SearchAddressClickListener {
            // The tapped suggestion label is resolved through selectAddress. The resulting Address
            // arrives through the selectedAddress observer.
            override fun onAddressSelected(address: String) {
                requireView().findViewById<EditText>(R.id.stores_search_input).isFocusable = false

                context?.let {
                    val viewModel = navStoreViewModel
                    val query = address
                    viewModel.selectAddress(query, it)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.stores_search_list).adapter = mSearchAddressAdapter

        // Bind events
        requireView().findViewById<EditText>(R.id.stores_search_input).addTextChangedListener(object : TextWatcher {
            // A query is sent only for text of two or more characters: "a" sends nothing, "ab"
            // calls searchAddress("ab").
            override fun afterTextChanged(editable: Editable?) {
                editable ?: return

                if (editable.length <= 1)
                    return

                // Skips exactly one programmatic update, the locality written by
                // onPlaceAutocompletionResultSelected, and then clears the flag.
                if(!storesSearchTextManuallySet) {
                    val viewModel = navStoreViewModel
                    val query = editable.toString()
                    viewModel.searchAddress(query)
                } else {
                    storesSearchTextManuallySet = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // p3 is the number of characters inserted by this change. The reset icon shows
                // after typing or pasting, and a deletion hides it even if some text remains.
                requireView().findViewById<ImageView>(R.id.stores_search_reset).visibility =
                    if (p3 > 0) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Explains why location is needed before the system permission prompt appears.
     */
    private fun showDialogLocalisation() {
        context?.let {
            val dialog = Dialog(it)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so only the two buttons close it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_popup_activate_localisation)

            dialog.findViewById<TextView>(R.id.activateDescription).text = getString(R.string.activate_geolocalisation)

            dialog.findViewById<Button>(R.id.activateButton)
                .setOnClickListener {
                    dialog.dismiss()
                    // Uses the fragment's requestPermissions, so the answer reaches this
                    // fragment's onRequestPermissionsResult.
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        locationRequestCode
                    )
                }

            dialog.findViewById<TextView>(R.id.later)
                .setOnClickListener { dialog.dismiss() }

            dialog.show()
        }
    }

    /**
     * EXPANDED goes to HIDDEN. Any other state goes to EXPANDED and hides the search field, which
     * the sheet callback shows again once the sheet is hidden. With no behavior yet, only the
     * search field is hidden.
     */
    private fun toggleBottomSheet() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            requireView().findViewById<EditText>(R.id.stores_search_input).let {
                ViewUtils.gone(it)
            }
        }
    }

    private fun updateDisplayedStore() {
        val mapFragment = (childFragmentManager.findFragmentById(R.id.stores_map)) as SupportMapFragment
        // Reloads only once the map is available, using the shared filter selections. The new list
        // reaches displayStores through the stores observer.
        mapFragment.getMapAsync {
            context?.let {
                val viewModel = navStoreViewModel
                val storeAssortments = navStoreViewModel.selectedFilterTypes.value
                val storeServices = navStoreViewModel.selectedStoreIds.value
                viewModel.loadStores(storeAssortments, storeServices,
                    it
                )
            }
        }
    }

    /**
     * With no filter types and no store ids selected, the plain label is shown. Otherwise both
     * counts are added up: 2 types and 1 id give 3, formatted into filter_active with the French
     * locale.
     */
    private fun updateFiltersCount() {
        if ((navStoreViewModel.selectedFilterTypes.value.isNullOrEmpty()) && (navStoreViewModel.selectedStoreIds.value.isNullOrEmpty())) {
            requireView().findViewById<Button>(R.id.stores_filter_button)
                .setText(getString(R.string.filter))
        } else {
            val filterCount = (navStoreViewModel.selectedFilterTypes.value?.size ?: 0) + (
                    navStoreViewModel.selectedStoreIds.value?.size ?: 0
                    )

            requireView().findViewById<Button>(R.id.stores_filter_button).text = String.format(
                Locale.FRANCE,
                getString(R.string.filter_active),
                filterCount
            )
        }
    }

    /**
     * Hides the keyboard, writes the address into the field without triggering a search, clears
     * any selection and flies the camera to the address.
     */
    private fun onPlaceAutocompletionResultSelected(address: Address) {
        // Hide keyboard
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.stores_search_input).windowToken, 0)

        // Clear focus on edit text
        requireView().findViewById<EditText>(R.id.stores_search_input).clearFocus()
        // Must be set before setText, so the TextWatcher sees it for this write.
        storesSearchTextManuallySet = true

        // Update edit text and hide list
        requireView().findViewById<EditText>(R.id.stores_search_input).setText(address.locality)
        updateSearchViewFocus(false)
        requireView().findViewById<RecyclerView>(R.id.stores_search_list).visibility = View.GONE
        requireView().findViewById<ObservableCardView>(R.id.stores_detail_card).visibility = View.GONE
        updateSelectedStore(null)

        val mapFragment = (childFragmentManager.findFragmentById(R.id.stores_map)) as SupportMapFragment
        mapFragment.getMapAsync {
            val latLng = LatLng(address.latitude, address.longitude)
            // Uses the default zoom of 11.
            animateCamera(latLng)
        }
    }

    @SuppressLint("MissingPermission")
    private fun onLocationUpdated(location: Location?) {
        fabAnimManager.setSpinning(false)
        if (shouldExitOnFavoriteSelected || selectedStore != null) {
            return
        }
        activity?.runOnUiThread {
            if (location != null) {
                animateCamera(LatLng(location.latitude, location.longitude))
                context?.let {
                    // Keeps the location for distance display only when location services are
                    // enabled.
                    val locationEnabled = LocationUtils.isLocationEnabled(it)
                    if (locationEnabled) {
                        lastUserLocation = location
                    }
                }
            }
        }
    }

    /**
     * Returns the store title, or an empty string, and its sapCode as extras, then finishes the
     * host activity with RESULT_OK.
     */
    private fun exitForResult(selectedStore: StoreFragmentModel) {
        val data = Intent()
        data.putExtra("FAVORITE_STORE_RESULT", selectedStore.store?.title ?: "")
        data.putExtra("FAVORITE_STORE_SAPCODE_RESULT", selectedStore.store?.sapCode)

        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    private fun animateCamera(latLng: LatLng) {
        // Default zoom used for address results and user locations.
        animateCamera(latLng, 11f)
    }

    private fun animateCamera(latLng: LatLng, zoomLevel: Float) {
        val update = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        // Does nothing while the map is not ready.
        mMap?.animateCamera(update)
    }


    /**
     * The message lists the old favorite first, then the new one.
     */
    private fun showAddFavoriteDialog(newFavorite: String?, oldFavorite: String?) {
        Timber.v("showAddFavoriteDialog")
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)

        // Configure builder
        builder.setMessage(getString(R.string.update_favorite_store_dialog_message,
            oldFavorite,
            newFavorite))
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.add_store_to_fav_accept_button,
            DialogInterface.OnClickListener { di, i ->
                val currentFavoriteStore = favoriteStore
                // Reads selectedStore when the button is pressed, not when the dialog is built.
                // Nothing is saved if the selection has changed to nothing or already matches the
                // favorite's id.
                val newFavoriteStore = selectedStore ?: return@OnClickListener
                if (currentFavoriteStore != null && currentFavoriteStore.store?.id == newFavoriteStore.store?.id) {
                    return@OnClickListener
                }

                val viewModel = navStoreViewModel
                viewModel.saveFavoriteStore(newFavoriteStore, requireContext())
            })
        builder.setNegativeButton(R.string.add_store_to_fav_decline_button,
            DialogInterface.OnClickListener { di, _ -> di.cancel() }
        )

        // Show dialog
        builder.show()
    }

    /**
     * Rebuilds the clusters entirely from the given list. Before the map loads, only
     * displayedStores is updated.
     */
    private fun displayStores(stores: List<StoreFragmentModel>) {
        displayedStores = stores

        mClusterManager?.clearItems()
        mClusterManager?.addItems(stores.map { StoreMarker(it) })
        mClusterManager?.cluster()
    }

    private fun animateLocationFab(animate: Boolean) {
        // Posted to the button so the animator runs on the UI thread after the view is attached.
        requireView().findViewById<FloatingActionButton>(R.id.stores_location_button).post {
            fabAnimManager.setSpinning(animate)
        }
    }

    /**
     * Compares by store id. When there is no favorite and the store is also null, both sides are
     * null and it returns true.
     */
    private fun isFavStore(store: Store?): Boolean = favoriteStore?.store?.id == store?.id

    /**
     * Fills the card from the model and computes the straight-line distance in meters from
     * lastUserLocation. Missing coordinates are treated as 0.0.
     */
    private fun openStoreDetail(store: StoreFragmentModel) {
        Timber.v("openStoreDetail: store = $store")
        selectedStore = store

        requireView().findViewById<LinearLayout>(R.id.add_store_to_fav_button).let {
            ViewUtils.visible(it)
        }

        updateFavButton(store)
        // The provider name only labels the Location object, which exists just to call distanceTo.
        val storeLocation = Location(LocationUtils.getProviderName()).apply {
            longitude = store.store?.lon ?: 0.0
            latitude = store.store?.lat ?: 0.0
        }

        // Null when no user location is known. The distance line and its separator are then not
        // shown.
        val distanceToStore: Float? = lastUserLocation?.distanceTo(storeLocation)

        requireView().findViewById<ObservableCardView>(R.id.stores_detail_card).visibility =
            View.VISIBLE

        requireView().findViewById<TextView>(R.id.stores_detail_card_address).text = store.formattedAddress
        requireView().findViewById<TextView>(R.id.stores_detail_card_title).text =
            store.store?.title

        // Hidden first, so a previously shown store's distance does not linger.
        requireView().findViewById<TextView>(R.id.stores_detail_card_distance).visibility = View.GONE
        if (distanceToStore != null) {
            requireView().findViewById<TextView>(R.id.stores_detail_card_distance_separator).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.stores_detail_card_distance).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.stores_detail_card_distance).text =
                getDistance(distanceToStore.toInt())
        }

        context?.let {
            // The open or closed text is green when the store is open and red when it is closed.
            requireView().findViewById<TextView>(R.id.stores_detail_card_close_delta).setTextColor(ContextCompat.getColor(it, if (store.isOpened)
                R.color.moss_green else R.color.red))
        }

        requireView().findViewById<TextView>(R.id.stores_detail_card_closing_hours).setText(if (store.isOpened)
            R.string.open else R.string.closed)
        requireView().findViewById<TextView>(R.id.stores_detail_card_close_delta).text = store.openingText
    }

    private fun displayScanExpressStoreInformations(scanExpressStore: String) {
        // Shown when a favorite can only be used for scan express, with the store name in the
        // title.
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)

        builder.setTitle(getString(R.string.add_scan_express_store_to_fav_dialog_title, scanExpressStore))
        builder.setMessage(R.string.add_scan_express_store_to_fav_dialog_message)
        builder.setCancelable(false)
        builder.setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { di, _ -> di.dismiss() })

        builder.show()
    }

    private fun updatePlaceAutocompleteResults(list: List<EnterAddressViewModel>) {
        // The list becomes visible only when there are suggestions.
        mSearchAddressAdapter.setAddresses(list)
        requireView().findViewById<RecyclerView>(R.id.stores_search_list).visibility = if(list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showProgress(show: Boolean) {
        // Runs on the UI thread. The safe call on view skips the update once the view is
        // destroyed.
        activity?.runOnUiThread {
            view?.findViewById<View>(R.id.stores_progress_bar)?.visibility =
                if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The Unit? result comes from the let blocks. No caller in this class uses it.
     */
    private fun updateSearchViewFocus(hasFocus: Boolean): Unit? {
        return if (hasFocus) {
            requireView().findViewById<EditText>(R.id.stores_search_input).hint = ""
            context?.let {
                requireView().findViewById<EditText>(R.id.stores_search_input).background = ContextCompat.getDrawable(
                    it, R.drawable.search_view_selected_background)
            }
        } else {
            requireView().findViewById<EditText>(R.id.stores_search_input).hint = activity?.resources?.getString(R.string.stores_search_input_hint)
            context?.let {
                requireView().findViewById<EditText>(R.id.stores_search_input).background = ContextCompat.getDrawable(
                    it, R.drawable.search_view_not_selected_background)
            }
        }
    }

    /**
     * Under 1000 m the value is printed as whole meters, for example 850 gives "850". Otherwise it
     * is printed as kilometers with up to two decimals, for example 1234 gives 1.234 and prints
     * "1.23", while 1000 prints "1".
     */
    private fun getDistance(distance: Int): String {
        val decimalFormatWithoutDecimals = DecimalFormat("#0")
        val decimalFormatWithDecimals = DecimalFormat("#0.##")

        return if (distance < 1000) {
            getString(R.string.within_meters, decimalFormatWithoutDecimals.format(distance))
        } else {
            getString(R.string.within_kilometers, decimalFormatWithDecimals.format((distance / 1000.0)))
        }
    }

    /**
     * With no current favorite store, the selection is saved at once. Otherwise the user confirms
     * the replacement first.
     */
    private fun saveSelectedStore(selectedStore: StoreFragmentModel) {
        val currentFavoriteStore = favoriteStore

        if (currentFavoriteStore?.store == null) {
            navStoreViewModel.saveFavoriteStore(selectedStore, requireContext())
            return
        }

        showAddFavoriteDialog(
            selectedStore.store?.title,
            favoriteStore?.store?.title
        )
    }

    private fun sendFavoriteStore(newFavoriteStore: StoreFragmentModel?) {
        val store = newFavoriteStore?.store

        if (store != null) {
            // Each favorite that has a store triggers the addition confirmation.
            showFavoriteStoreAdditionConfirmation(newFavoriteStore)
        }

        // Display scan express pop up if the store can only be favored for scan express use
        if (store != null && favoriteStore != null && store.scanExpressOnly) {
            displayScanExpressStoreInformations(store.title)
        }

        favoriteStore = newFavoriteStore
        // Re-selecting the current store recenters on it and repaints its card and favorite
        // button. With nothing selected it does nothing.
        updateSelectedStore(selectedStore)
    }

    /**
     * OK finishes the activity with the store in favorite-exit mode.
     */
    private fun showFavoriteStoreAdditionConfirmation(newFavoriteStore: StoreFragmentModel) {
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
        dialogBuilder.setMessage(getString(R.string.add_store_to_fav_dialog_message, newFavoriteStore.store?.title))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { di, i ->
            di.dismiss()
            if (centerOnFavoriteStore) {
                exitForResult(newFavoriteStore)
            }

            // The scan express flag is read from favoriteStore as it stands when OK is pressed,
            // while the title comes from newFavoriteStore.
            val scanExpressStore = favoriteStore?.store
            if (scanExpressStore != null && scanExpressStore.scanExpressOnly) {
                displayScanExpressStoreInformations(newFavoriteStore.store?.title ?: "")
            }
        })

        dialogBuilder.show()
    }

    /**
     * The current favorite gets the selected colors and icon and is made non-clickable. Any other
     * store gets the default look and stays clickable.
     */
    private fun updateFavButton(model: StoreFragmentModel) {
        if (isFavStore(model.store)) {
            requireView().findViewById<LinearLayout>(R.id.add_store_to_fav_button).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.store_map_button_selected_color))
            requireView().findViewById<LinearLayout>(R.id.add_store_to_fav_button).isClickable = false
            requireView().findViewById<TextView>(R.id.add_to_fav_button_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.favori_selected_color))
            requireView().findViewById<ImageView>(R.id.add_to_fav_button_drawable).setImageResource(R.drawable.fav_store_selected)
            requireView().findViewById<ImageView>(R.id.add_to_fav_button_drawable).setColorFilter(ContextCompat.getColor(requireContext(), R.color.favori_selected_color))
        } else {
            requireView().findViewById<LinearLayout>(R.id.add_store_to_fav_button).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.store_map_button_color))
            requireView().findViewById<LinearLayout>(R.id.add_store_to_fav_button).isClickable = true
            requireView().findViewById<TextView>(R.id.add_to_fav_button_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<ImageView>(R.id.add_to_fav_button_drawable).setImageResource(R.drawable.ic_btn_fav)
            requireView().findViewById<ImageView>(R.id.add_to_fav_button_drawable).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))

        }
    }

    /**
     * Central switch for the selection, used by map taps, cluster clicks, filter results, address
     * picks and favorite updates.
     */
    private fun updateSelectedStore(model: StoreFragmentModel?) {
        // nothing to do if the previous store is null and we set this to null too
        if (model == null && selectedStore == null) {
            return
        }

        // Any open location prompt is closed so it does not cover the card.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            toggleBottomSheet()
        }

        if (model != null) {
            // Zooms to 14 on the store. Missing coordinates fall back to 0.0.
            animateCamera(LatLng(model.store?.lat ?: 0.0, model
                .store?.lon ?: 0.0), 14f)

            view?.findViewById<ObservableCardView>(R.id.stores_detail_card)?.visibility = View.VISIBLE

            openStoreDetail(model)
        } else {
            // Clearing hides the card, drops the standalone marker and rebuilds every cluster item
            // from displayedStores. This puts back the store that onClusterItemClick removed from
            // the clusters.
            val storeView = requireView().findViewById<ObservableCardView>(R.id.stores_detail_card)
            storeView.visibility = View.GONE

            selectedStore = null
            mSelectedStoreMarker?.remove()

            mClusterManager?.clearItems()
            mClusterManager?.addItems(displayedStores.map {
                StoreMarker(it)
            })
            mClusterManager?.cluster()

        }
    }

    private fun initBottomSheet() {
        // The sheet starts HIDDEN. setupLocationUpdate relies on that state to expand it when
        // permission is missing.
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottomSheet))
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            @SuppressLint("SetTextI18n")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Restores the search field that toggleBottomSheet hid when expanding.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ViewUtils.visible(requireView().findViewById<EditText>(R.id.stores_search_input))
                }
            }
        })
    }

    /**
     * Order matters. The bottom sheet behavior must exist before setupLocationUpdate toggles it,
     * and setupSearch creates mSearchAddressAdapter, which the addressSuggestions observer
     * registered after it in onViewCreated relies on.
     */
    private fun initUi() {
        initBottomSheet()
        setupMap()
        setListeners()
        setUpViewModel()
        setupLocationUpdate()
        setupSearch()
    }

    /**
     * Layout id supplied to the StoreTab base.
     */
    override fun getLayoutId(): Int = R.layout.fragment_store_map

    // Activities results

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from the filter screen clears the selection, reloads stores with the new
        // filters and relabels the button. Any other result is only logged.
        if (requestCode == filterRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                updateSelectedStore(null)
                updateDisplayedStore()
                updateFiltersCount()
            }
            else {
                Log.v(
                    TAG,
                    "onActivityResult: coming back from filter with no change")
            }
        } else if (requestCode == resolutionRequestCode) {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Zooms to 14 on the cluster after clearing any selection. Returning true consumes the tap, so
     * the map's default marker handling does not run.
     */
    override fun onClusterClick(cluster: Cluster<StoreMarker>?): Boolean {
        cluster?.let {
            val latLng = it.position
            if (latLng != null) {
                updateSelectedStore(null)
                animateCamera(latLng, 14f)
            }
        }

        return true
    }

    /**
     * Swaps the tapped item out of the clusters for a standalone marker. The previous selection is
     * first added back as a cluster item, then the tapped item is removed and the clusters
     * redrawn.
     */
    override fun onClusterItemClick(storeMarker: StoreMarker?): Boolean {
        storeMarker?.let { clusterItem ->
            selectedStore?.let {
                mClusterManager?.addItem(StoreMarker(it))
            }

            val mapFragment = (childFragmentManager.findFragmentById(R.id.stores_map)) as SupportMapFragment
            mapFragment.getMapAsync { googleMap ->
                googleMap?.let { map ->
                    mClusterManager?.removeItem(clusterItem)
                    mClusterManager?.cluster()

                    mSelectedStoreMarker?.remove()

                    context?.let {
                        val store = clusterItem.storeModel.store
                        // The pin icon depends on the store and whether the model is marked
                        // favorite.
                        val icon = if (store != null) {
                            PinIconUtils.getPinIconForStore(
                                store,
                                clusterItem.storeModel.isFavorite == true
                            )
                        } else {
                            0
                        }
                        val drawable = it.resources.getDrawable(icon)
                        val markerIcon =
                            BitmapDescriptorFactory.fromBitmap(StoreRenderer.drawableToBitmap(drawable))
                        mSelectedStoreMarker = map.addMarker(MarkerOptions().icon(markerIcon).position(LatLng(clusterItem.storeModel.store?.lat ?: 0.0, clusterItem.storeModel.store?.lon ?: 0.0)))
                    }
                }
            }

            // Opens the card and moves the camera for the tapped store.
            updateSelectedStore(clusterItem.storeModel)
        }

        // Returning true consumes the tap, so the map's default marker handling does not run.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes all pending callbacks and messages on the handler.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow closes the screen through the subclass. Other items go to the
        // base class.
        when (item.itemId) {
            android.R.id.home -> {
                onClose()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The result is ignored unless it matches locationRequestCode. An empty or denied result skips
     * everything, including the analytics call.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == locationRequestCode) {
            if (grantResults.size > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                context?.let {
                    val viewModel = navStoreViewModel
                    viewModel.fetchUserLocation(it)

                }

                context?.let {
                    // Re-checks the permission before enabling the my-location layer. The
                    // analytics event records the outcome of that check.
                    if (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        analyticsManager.trackLocationPermission(true)
                        mMap?.setMyLocationEnabled(true)
                    } else {
                        analyticsManager.trackLocationPermission(false)
                    }
                }
            }
        }
    }

    /**
     * Re-enables the filter button disabled when the filter screen was launched, refreshes its
     * label and notifies the view model.
     */
    override fun onResume() {
        super.onResume()
        val button = requireView().findViewById<Button>(R.id.stores_filter_button)
        button.isEnabled = true

        updateFiltersCount()

        val viewModel = navStoreViewModel
        viewModel.onResume(requireContext())
    }


    /**
     * Order matters here. Arguments are read before initUi and the toolbar use them, and the FAB
     * animator is created before initUi starts location work.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard hidden when the screen opens, even though it has a search field.
        activity?.let { activity ->
            activity.window?.let { window ->
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
        }

        // Load stores with the current filters
        context?.let {
            // Starts loading stores at once. A list that arrives before the map loads waits in
            // displayedStores.
            val viewModel = navStoreViewModel
            val storeAssortments = navStoreViewModel.selectedFilterTypes.value
            val storeServices = navStoreViewModel.selectedStoreIds.value
            viewModel.loadStores(storeAssortments, storeServices, it)
        }

        // Recover bundle data
        arguments?.let {
            // Missing keys read as false, so an empty bundle behaves like no arguments at all.
            centerOnFavoriteStore = it.getBoolean("SHOULD_EXIT_AFTER_SELECTING_FAVORITE")
            shouldSaveSelectedFavoriteStore = it.getBoolean("SHOULD_SAVE_FAVORITE_STORE_SELECTED",
                false)
            shouldExitOnFavoriteSelected = it.getBoolean(favoriteStoreKey, false)
        } ?: kotlin.run {
            // Without arguments the fragment behaves as a plain store map.
            centerOnFavoriteStore = false
            shouldSaveSelectedFavoriteStore = false
            shouldExitOnFavoriteSelected = false
        }

        val viewModel = navStoreViewModel
        // Stores each location and passes it to onLocationUpdated, which stops the spinner and may
        // recenter the camera.
        viewModel.userLocation.observe(this) {
            lastUserLocation = it
            onLocationUpdated(it)
        }

        // When the view model reports a location resolution, the system dialog is launched under
        // resolutionRequestCode.
        viewModel.locationResolution.observe(this) {
            it.startResolutionForResult(activity, getResolutionRequestCode())
        }

        // Spins the location button while no stores are shown. Only onLocationUpdated stops it.
        if (displayedStores.isEmpty()) {
            animateLocationFab(true)
        }
        // The fragment's toolbar becomes the action bar. The back arrow is set only outside
        // favorite-exit mode.
        activity?.let { activity ->
            if (activity is AppCompatActivity) {
                val appCompatActivity = activity
                appCompatActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.fragment_stores_toolbar))

                val supportActionBar = appCompatActivity.supportActionBar
                if (supportActionBar != null) {
                    supportActionBar.setDisplayShowTitleEnabled(false)

                    if (!centerOnFavoriteStore) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true)
                        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                    }

                    // Needed for onOptionsItemSelected to receive the home arrow tap.
                    setHasOptionsMenu(true)
                }
            }
        }

        // Favorite-exit mode swaps in the alternate title.
        if (centerOnFavoriteStore) {
            ViewUtils.gone(requireView().findViewById<TextView>(R.id.title))
            ViewUtils.visible(requireView().findViewById<TextView>(R.id.titleFromConnection))

            // Hides See more and Filter, and relabels the favorite button as a choice.
            if (!shouldExitOnFavoriteSelected) {
                ViewUtils.gone(requireView().findViewById<Button>(R.id.stores_see_more_button))
                ViewUtils.gone(requireView().findViewById<Button>(R.id.stores_filter_button))

                requireView().findViewById<TextView>(R.id.add_to_fav_button_text)
                    .setText(R.string.choose_this_store)
            }
        } else {
            ViewUtils.visible(requireView().findViewById<TextView>(R.id.title))
            ViewUtils.gone(requireView().findViewById<TextView>(R.id.titleFromConnection))
        }

        // Clears stale suggestions before initViewModel registers the observer, so the list starts
        // hidden.
        navStoreViewModel.addressSuggestions.setValue(null)

        // Must exist before initUi, whose setupLocationUpdate can lead to onLocationUpdated.
        fabAnimManager =
            FabRotationAnimator(
                requireView().findViewById<FloatingActionButton>(R.id.stores_location_button)
            )

        // Builds the UI first, because initViewModel's observers use the adapter and views it
        // creates.
        initUi()
        // Registered once for the view, so a restart replays none of the values to new observers.
        initViewModel()
    }

    /**
     * Always consumes the back press after letting the subclass close.
     */
    override fun onBackPressed(): Boolean {
        onClose()

        return true
    }
}
