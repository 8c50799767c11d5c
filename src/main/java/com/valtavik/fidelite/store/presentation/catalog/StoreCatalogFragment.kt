/*
 * Shows the store tab: a favorite or suggested nearest store, the catalogs of that store in a
 * snapping list, and the empty-state groups that take their place. onViewCreated sets up the
 * toolbar, asks for fine location or loads nearby stores, and registers observers on the injected
 * NavStoreViewModel before calling initialize, so most later UI changes arrive through those
 * observers. When the model has no store, onStoreLoaded asks for the nearest store, and
 * onNearestStoreFound shows the result as a suggestion with save and decline buttons. When the
 * model has a store, its info is shown and its catalogs are loaded. The view model's
 * noFavoriteDisplayed flag stops the suggestion from being built twice, and lastLocation caches
 * the observed location for the detail screen.
 */
package com.valtavik.fidelite.store.presentation.catalog

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.StatusBarPadding
import androidx.lifecycle.LiveDataMaps
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.valtavik.fidelite.data.model.response.Store
import com.valtavik.fidelite.domain.model.StoreFragmentModel
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.store.R
import com.valtavik.fidelite.store.main.NavStoreViewModel
import com.valtavik.fidelite.store.presentation.details.StoreDetailActivity
import com.valtavik.fidelite.store.presentation.map.marker.PinIconUtils
import com.valtavik.fidelite.ui.tab.StoreTab
import common.extensions.setButtonColor
import common.extensions.setTextFormat
import common.extensions.setVisible
import org.koin.android.ext.android.inject

class StoreCatalogFragment : StoreTab() {

    /**
     * Injected lazily by Koin; supplies the store, catalog, location and loading LiveData observed
     * in onViewCreated, and receives user actions.
     */
    private val navStoreViewModel: NavStoreViewModel by inject()
    private val analyticsManager: AnalyticsManager by inject()

    override fun getLayoutId(): Int = R.layout.fragment_store

    override fun setupViews() {
    }

    private val handler = Handler()

    /**
     * Created with the fragment, before any view exists; each catalog tap is tracked, then opens
     * the catalog only while an activity is attached, otherwise the tap is dropped.
     */
    private val adapter: CatalogAdapter = CatalogAdapter { catalogId ->
        analyticsManager.trackCatalogSelected()
        activity?.let {
            navStoreViewModel.openCatalog(it, catalogId)
        }
    }

    /**
     * Filled by the location observer and copied back into navStoreViewModel.location when a store
     * row is tapped, just before StoreDetailActivity starts.
     */
    private var lastLocation : Location? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Matches the request code passed to requestPermissions in onViewCreated; any other code
        // falls through the when and is ignored.
        when (requestCode) {
            // Localisation permission request
            42 -> {
                // An empty result array, as when the request is cancelled, is tracked as a denial,
                // the same as an explicit refusal.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    analyticsManager.trackLocalisationPermission(false)
                } else {
                    analyticsManager.trackLocalisationPermission(true)
                    context?.let {
                        // A granted request loads the nearby stores deferred in onViewCreated, and
                        // retries the nearest-store suggestion, which failed without the permission.
                        navStoreViewModel.loadNearbyStores(it)
                        navStoreViewModel.loadNearestStore(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showDialogLocalisation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(view.findViewById(R.id.store_tool_bar))
            supportActionBar?.let {
                it.setDisplayShowTitleEnabled(false)
                it.setDisplayHomeAsUpEnabled(false)
            }

        }

        // Status-bar padding is added to the toolbar only when the add_padding boolean resource is
        // true, and that value can vary by resource qualifier.
        if (resources.getBoolean(R.bool.add_padding)) {
            StatusBarPadding.addStatusBarPadding(this, requireView().findViewById<Toolbar>(R.id.store_tool_bar))
        }

        // Localisation permission
        when {
            // Without the permission, nearby stores are not loaded here;
            // onRequestPermissionsResult loads them once access is granted. The activity check
            // keeps a detached fragment from issuing the request.
            isLocalisationPermissionGranted().not() -> {
                if (activity != null) {
                    requestPermissions(
                        arrayOf(ACCESS_FINE_LOCATION),
                        42
                    )
                }
            }
            else -> context?.let {
                navStoreViewModel.loadNearbyStores(it)
            }
        }

        val title = getString(R.string.nearest_store)
        requireView().findViewById<TextView>(R.id.nearestStoreText)
            .setTextFormat(title)


        context?.let {
            requireView().findViewById<Button>(R.id.saveFavoriteStore)
                .setButtonColor(ContextCompat.getColor(it, R.color.white))
        }


        // LinearSnapHelper makes the list settle on one item after a fling, and setHasFixedSize
        // lets RecyclerView skip measuring itself again when the adapter's contents change.
        requireView().findViewById<RecyclerView>(R.id.catalogContainer).apply {
            this.adapter = this@StoreCatalogFragment.adapter
            this.setHasFixedSize(true)
            LinearSnapHelper().attachToRecyclerView(this)

        }
        // The tap only dispatches OpenMap to the view model; this fragment does no navigation of
        // its own here.
        requireView().findViewById<View>(R.id.mapIcon)?.setOnClickListener {
            navStoreViewModel.dispatch(NavStoreViewModel.Action.OpenMap)
        }

        // Analytics checks only whether the model itself is null, but onStoreLoaded checks
        // model.store. A model whose store is null is therefore tracked as displayed yet handled
        // as having no favorite.
        this.navStoreViewModel.storeFragmentModel.observe(viewLifecycleOwner) {
            if(it == null){
                // No favorite store display
                analyticsManager.trackNoFavoriteStoreDisplayed()
            } else {
                // Favorite store display
                analyticsManager.trackFavoriteStoreDisplayed()
            }
            onStoreLoaded(it)
        }


        // Each add-favorite request value opens the non-cancelable confirmation dialog for that
        // model.
        LiveDataMaps.observeEvents(this.navStoreViewModel.addFavoriteRequest, viewLifecycleOwner) {
            showFavoriteStoreAdditionConfirmation(it)
        }

        // A non-empty list shows the catalog list and hides the no-favorite group. An empty list
        // does the reverse and leaves the adapter holding its previous items.
        this.navStoreViewModel.catalogs.observe(viewLifecycleOwner) {
            if (!it.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.catalogContainer)?.setVisible(true)
                requireView().findViewById<Group>(R.id.noFavoriteStoreGroup)?.setVisible(false)
                adapter.submitList(it)
            } else {
                requireView().findViewById<RecyclerView>(R.id.catalogContainer)?.setVisible(false)
                requireView().findViewById<Group>(R.id.noFavoriteStoreGroup)?.setVisible(true)
            }
        }

        // This observer and the next one both set favoriteStoreNoCatalogGroup, so whichever event
        // arrives last decides its visibility.
        LiveDataMaps.observeEvents(this.navStoreViewModel.noCatalogGroupVisible, viewLifecycleOwner) {
            requireView().findViewById<Group>(R.id.favoriteStoreNoCatalogGroup)?.setVisible(it)
        }

        LiveDataMaps.observeEvents(this.navStoreViewModel.noCatalogVisible, viewLifecycleOwner) { isDisplayed ->
            requireView().findViewById<Group>(R.id.favoriteStoreNoCatalogGroup).setVisible(isDisplayed)
            requireView().findViewById<TextView>(R.id.favoriteStoreNoCatalogTextView)?.apply {
                // The text follows the latest store model. With no store, the no-favorite variant
                // is shown; otherwise the plain no-catalog title is shown.
                setText(when(navStoreViewModel.storeFragmentModel.lastKnownValue?.store){
                    null -> R.string.no_catalog_no_fav_title
                    else -> R.string.no_catalog_title
                })
            }
        }


        this.navStoreViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            requireView().findViewById<FrameLayout>(R.id.catalogProgressBar).setVisible(isLoading)
        }

        // This observer and the others are registered before the final initialize call, so values
        // produced by initialize find an observer already in place.
        this.navStoreViewModel.location.observe(viewLifecycleOwner) { lastLocation = it }

        // Nearest store found
        this.navStoreViewModel.favoriteStoreSelected.observe(viewLifecycleOwner) { onNearestStoreFound(it) }

        // Initialize
        this.navStoreViewModel.initialize(requireContext())
    }

    private fun showDialogLocalisation() {
    }

    /**
     * Returns false both when the fragment has no context and when fine location is not granted.
     */
    private fun isLocalisationPermissionGranted() = context?.let {
        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            it,
            ACCESS_FINE_LOCATION
        )
    } ?: false


    private fun onStoreLoaded(store: StoreFragmentModel?) {
        // The null branch covers both a null model and a model without a store.
        when(store?.store){
            null -> {
                // No store : look for nearest
                val isDisplayingNoLocalisation =
                    requireView().findViewById<Group>(R.id.noFavoriteWithLoc)?.visibility == View.VISIBLE
                // If the nearest-store suggestion is already visible, the lookup is not repeated
                // and that UI is left as it is.
                if (!isDisplayingNoLocalisation) {
                    // With false, this hides the suggestion group and restores the no-favorite
                    // prompt only when there are no catalogs.
                    dontDisplayNearestUi(false)

                    val context = context
                    context?.let { cntx ->
                        requireView().findViewById<TextView>(R.id.chooseFavoriteStore)
                            ?.setTextColor(
                                ContextCompat.getColor(cntx, R.color.black)
                            )
                        // The result comes back through favoriteStoreSelected into
                        // onNearestStoreFound.
                        navStoreViewModel.loadNearestStore(cntx)
                    }
                }
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.favoriteStoreIcon)?.setImageResource(R.drawable.ic_star)
                requireView().findViewById<Group>(R.id.noFavoriteStoreGroup)?.setVisible(false)
                // The !! cannot fail here, because this branch runs only when store?.store is
                // non-null.
                updateStoreInfo(store!!)
                requireView().findViewById<Group>(R.id.noFavoriteWithLoc).setVisible(false)
                store.store?.let {
                    navStoreViewModel.loadCatalogs(context, it)
                }
            }
        }

        // A new listener is attached on every store load and captures this call's model, so a tap
        // after a null store does nothing. It also replaces any listener that onNearestStoreFound
        // set on the same view.
        requireView().findViewById<TextView?>(R.id.favoriteStore)?.setOnClickListener {
            if (store?.store != null) {
                // The intent carries no extras; the store and location are handed over only
                // through these two view-model values.
                navStoreViewModel.selectedFavoriteStore.value = store
                navStoreViewModel.location.value = this.lastLocation
                //Go on store detail
                context?.let {
                    val intent = Intent(it, StoreDetailActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    private fun onNearestStoreFound(model_store: StoreFragmentModel) {
        when {
            // A suggestion is shown only while the latest model has no store; otherwise the
            // nearest-store result is ignored.
            navStoreViewModel.storeFragmentModel.lastKnownValue?.store == null -> {

                // The flag is set before any view work and nothing here resets it, so the
                // suggestion UI is built at most once while the flag stays true.
                if (navStoreViewModel.noFavoriteDisplayed.value != true) {
                    navStoreViewModel.noFavoriteDisplayed.value = true


                    requireView().findViewById<Group>(R.id.noFavoriteStoreGroup).setVisible(false)
                    requireView().findViewById<Group>(R.id.favoriteStoreNoCatalogGroup)
                        .setVisible(false)
                    val noFavoriteWithLoc =
                        requireView().findViewById<Group>(R.id.noFavoriteWithLoc)
                    // This group's visibility is what onStoreLoaded checks before it asks for the
                    // nearest store again.
                    noFavoriteWithLoc.setVisible(true)

                    val store: Store? = model_store.store
                    store?.let {
                        // Catalogs for the suggested store load before the user has saved it as a
                        // favorite.
                        navStoreViewModel.loadCatalogs(context, it)
                    }

                    requireView()
                        .findViewById<Button?>(R.id.noThanks)?.setOnClickListener {
                            // Declining records noThanksSelected and falls back to the no-favorite
                            // prompt, forcing the default texts even when catalogs are already
                            // loaded.
                            navStoreViewModel.noThanksSelected.value = true
                            dontDisplayNearestUi(true)
                        }

                    // The pin marks a suggestion rather than the favorite star; updateStoreInfo
                    // below replaces it with the PinIconUtils icon whenever the model has a store.
                    requireView().findViewById<ImageView>(R.id.favoriteStoreIcon).setImageResource(
                        R.drawable.ic_pin
                    )
                    updateStoreInfo(model_store)

                    val saveFavoriteStoreButton =
                        requireView().findViewById<Button>(R.id.saveFavoriteStore)
                    saveFavoriteStoreButton.setOnClickListener {
                        context?.let {
                            saveFavoriteStoreButton.setButtonColor(ContextCompat.getColor(it, R.color.white))
                            // The button is set back to white on each tap, then the suggested
                            // model is passed to saveFavoriteStore.
                            navStoreViewModel.saveFavoriteStore(model_store, it)
                        }
                    }


                    // Same hand-off as in onStoreLoaded, but with the suggested model captured. A
                    // later onStoreLoaded call replaces this listener.
                    requireView().findViewById<TextView?>(R.id.favoriteStore)?.setOnClickListener {
                        //Go on store detail
                        if (model_store.store != null) {
                            navStoreViewModel.selectedFavoriteStore.value = model_store
                            navStoreViewModel.location.value = this.lastLocation
                            context?.let {
                                val intent = Intent(it, StoreDetailActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always hides the suggestion group. With no catalogs, it restores the no-favorite group, the
     * star icon and the default texts. dontDisplay set to true forces the two default texts even
     * when catalogs exist.
     */
    private fun dontDisplayNearestUi(dontDisplay: Boolean) {
        requireView().findViewById<Group>(R.id.noFavoriteWithLoc)?.setVisible(false)
        // A catalogs LiveData that has never emitted counts as empty, so the no-favorite prompt is
        // restored.
        val isCatalogEmpty = navStoreViewModel.catalogs.lastKnownValue?.isEmpty() ?: true
        if (isCatalogEmpty) {
            requireView().findViewById<Group>(R.id.noFavoriteStoreGroup)?.setVisible(true)
            requireView().findViewById<Group>(R.id.favoriteStoreNoCatalogGroup)?.setVisible(false)
            requireView().findViewById<TextView>(R.id.chooseFavoriteStore)
                ?.setText(R.string.save_my_favorite_store)
            requireView().findViewById<TextView>(R.id.favoriteStore)
                ?.setText(R.string.favorite_store)
            requireView().findViewById<ImageView>(R.id.favoriteStoreIcon)
                ?.setImageResource(R.drawable.ic_star)
        }

        if (dontDisplay) {
            requireView().findViewById<TextView>(R.id.chooseFavoriteStore)
                .setText(R.string.save_my_favorite_store)
            requireView().findViewById<TextView>(R.id.favoriteStore)
                .setText(R.string.favorite_store)
        }
    }

    private fun updateStoreInfo(model: StoreFragmentModel) {
        model.store?.let { store ->
            requireView().findViewById<TextView>(R.id.favoriteStore)?.apply {
                text = store.title
            }
            // chooseFavoriteStore gets the save text and a colour here, and then its text is
            // replaced by openingText below. Only the colour stays visible: isOpened true gives
            // moss_green, false gives red.
            requireView().findViewById<TextView>(R.id.chooseFavoriteStore)?.apply {
                setText(R.string.save_my_favorite_store)
                this@StoreCatalogFragment.context?.let {
                    setTextColor(
                        if (model.isOpened) {
                            ContextCompat.getColor(it, R.color.moss_green)
                        } else {
                            ContextCompat.getColor(it, R.color.red)
                        }
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.chooseFavoriteStore)?.apply {
                text = model.openingText
            }
        }

        // The icon is replaced only when the model has a store; otherwise the icon set earlier
        // stays.
        val iconRes = model.store?.let {
            PinIconUtils.getIconRes(it)
        }
        iconRes?.let { icon ->
            requireView().findViewById<ImageView>(R.id.favoriteStoreIcon)
                .setImageResource(icon)
        }
    }

    private fun showFavoriteStoreAdditionConfirmation(model: StoreFragmentModel) {
        // The dialog cannot be dismissed by tapping outside it or pressing back; only the OK
        // button, through DismissDialogListener, closes it.
        AlertDialog.Builder(requireContext(),
            R.style.Theme_AppCompat_Light_Dialog_Alert
        )
            .setMessage(
                getString(
                    R.string.add_store_to_fav_dialog_message,
                    model.store?.title
                )
            )
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok,
                DismissDialogListener
            )
            .show()
    }


    companion object

}
