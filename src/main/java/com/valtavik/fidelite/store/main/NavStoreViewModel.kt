package com.valtavik.fidelite.store.main

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.valtavik.fidelite.data.model.response.Filter
import com.valtavik.fidelite.data.model.response.Store
import com.valtavik.fidelite.domain.model.StoreFragmentModel
import com.valtavik.fidelite.domain.model.StoreViewObject
import com.valtavik.fidelite.domain.model.StoreViewObjectKt
import com.valtavik.fidelite.domain.usecase.GetLocationUpdatesUseCase
import com.valtavik.fidelite.repository.StoreRepository
import com.valtavik.fidelite.store.data.model.EnterAddressViewModel
import com.valtavik.fidelite.store.presentation.catalog.CatalogNavigator
import com.valtavik.fidelite.store.usecase.GetCatalogUseCase
import com.valtavik.fidelite.store.usecase.GetFiltersUseCase
import com.valtavik.fidelite.store.usecase.SetNearestStoreAlreadyCalledUseCase
import com.valtavik.fidelite.usecase.AddFavoriteStoreUseCase
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase
import com.valtavik.fidelite.usecase.GetNearestStoreUseCase
import com.valtavik.fidelite.usecase.GetStoresUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * The state that the stores tab, the store map, the filter screen and the store details share:
 * one instance for the whole app (a Koin single), so a screen reads what another one wrote (the
 * store to detail, the user's location, the selected filters).
 */
class NavStoreViewModel(
    private val getStoresUseCase: GetStoresUseCase,
    private val getFavoriteStoreUseCase: GetFavoriteStoreUseCase,
    private val getNearestStoreUseCase: GetNearestStoreUseCase,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val storeRepository: StoreRepository,
    private val setNearestStoreAlreadyCalledUseCase: SetNearestStoreAlreadyCalledUseCase,
    private val getLocationUpdatesUseCase: GetLocationUpdatesUseCase,
    private val catalogNavigator: CatalogNavigator
) : ViewModel(), KoinComponent {

    /** What the stores tab shows in its container. */
    sealed class Event {
        object Map : Event()
        object Catalog : Event()
    }

    sealed class Action {
        object OpenMap : Action()
        object CloseMap : Action()
    }

    /** A LiveData whose last value can be read by its holders. */
    open class KnownValueLiveData<T> : MutableLiveData<T>() {
        val lastKnownValue: T? get() = value
    }

    /**
     * A LiveData of events: an observer gets only the values set after it started observing, so a
     * screen coming back does not replay an event that another screen already handled.
     */
    class EventLiveData<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val startVersion = version
            super.observe(owner, Observer<T> { if (version > startVersion) observer.onChanged(it) })
        }
    }

    /** Resolved on the first save: it clears the promotions' cached offers too. */
    private val addFavoriteStoreUseCase: AddFavoriteStoreUseCase by inject()

    private val disposables = CompositeDisposable()
    private var locationDisposable: Disposable? = null
    private var searchAddressDisposable: Disposable? = null

    // Tab switching
    val eventsLiveData: LiveData<Event> = MutableLiveData<Event>(Event.Catalog)
    val lastAnimate = MutableLiveData<Boolean>(false)

    // Favourite store: the tab, the map and the details all show the same one
    val storeFragmentModel = KnownValueLiveData<StoreFragmentModel?>()
    val favoriteStore: KnownValueLiveData<StoreFragmentModel?> get() = storeFragmentModel
    val newFavoriteStore = EventLiveData<StoreFragmentModel>()
    val addFavoriteRequest = EventLiveData<StoreFragmentModel>()
    private val storeRefresh = EventLiveData<StoreFragmentModel>()

    // Stores tab
    val catalogs = KnownValueLiveData<List<GetCatalogUseCase.CatalogViewObject>>()
    val noCatalogGroupVisible = MutableLiveData<Boolean>()
    val noCatalogVisible = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val favoriteStoreSelected = EventLiveData<StoreFragmentModel>()
    val noFavoriteDisplayed = MutableLiveData<Boolean>()
    val noThanksSelected = MutableLiveData<Boolean>()

    // The store that the details screen shows, and the user's location it measures from
    private val storeLiveData = MutableLiveData<StoreFragmentModel>()
    val selectedFavoriteStore: MutableLiveData<StoreFragmentModel> get() = storeLiveData
    val detailStore: MutableLiveData<StoreFragmentModel> get() = storeLiveData
    val location = MutableLiveData<Location?>()

    // Details
    private val catalogLiveData = MutableLiveData<GetCatalogUseCase.CatalogViewObject>()
    private val loaderLiveData = MutableLiveData<Boolean>()
    private val phoneCallLiveData = EventLiveData<String>()

    // Map
    val stores = MutableLiveData<List<StoreFragmentModel>>()
    val addressSuggestions = MutableLiveData<List<EnterAddressViewModel>>()
    val selectedAddress = EventLiveData<Address>()
    val userLocation = MutableLiveData<Location>()
    val locationResolution = EventLiveData<ResolvableApiException>()

    // Filters: the store types and the filter ids that the filter screen writes and the map reads
    val selectedFilterTypes = MutableLiveData<List<String>>()
    val selectedStoreIds = MutableLiveData<List<String>>()
    val filters = MutableLiveData<List<Filter>>()

    fun getStoreLiveData(): LiveData<StoreFragmentModel> = storeLiveData
    fun getLocationLiveData(): LiveData<Location?> = location
    fun getFavoriteStoreLiveData(): LiveData<StoreFragmentModel?> = storeFragmentModel
    fun getStoreRefreshLiveData(): LiveData<StoreFragmentModel> = storeRefresh
    fun getCatalogLiveData(): LiveData<GetCatalogUseCase.CatalogViewObject> = catalogLiveData
    fun getLoaderLiveData(): LiveData<Boolean> = loaderLiveData
    fun getPhoneCallLiveData(): LiveData<String> = phoneCallLiveData

    fun dispatch(action: Action) {
        val event = when (action) {
            Action.OpenMap -> Event.Map
            Action.CloseMap -> Event.Catalog
        }
        (eventsLiveData as MutableLiveData<Event>).value = event
    }

    /** Loads the favourite store; the tab then shows it, or looks for the nearest store. */
    fun initialize(context: Context) {
        loading.value = true
        disposables.add(getFavoriteStoreUseCase.execute(GetFavoriteStoreUseCase.Param())
            .doFinally { loading.value = false }
            .subscribe({ favorite ->
                storeFragmentModel.value = if (favorite.store == null) null else StoreViewObjectKt.map(favorite, context, true)
            }, { error ->
                Timber.e(error, "initialize: no favourite store")
                storeFragmentModel.value = null
            }))
    }

    /** Suggests the nearest store, once, while no favourite is set and "no thanks" was not chosen. */
    fun loadNearestStore(context: Context) {
        if (noThanksSelected.value == true) {
            return
        }
        disposables.add(getNearestStoreUseCase.execute(GetNearestStoreUseCase.Param(context))
            .subscribe({ nearest ->
                nearest.firstOrNull()?.let { favoriteStoreSelected.value = StoreViewObjectKt.map(it, context, false) }
            }, { error -> Timber.d("loadNearestStore: %s", error.message) }))
    }

    /** Loads the stores around the user; the map and the distances use the location it finds. */
    fun loadNearbyStores(context: Context) {
        fetchUserLocation(context)
    }

    /** The catalogs of the store shown on the tab; none shows the "no catalog" texts. */
    fun loadCatalogs(context: Context?, store: Store) {
        val id = store.id ?: return
        loading.value = true
        disposables.add(getCatalogUseCase.execute(GetCatalogUseCase.Param(false, id, context))
            .doFinally { loading.value = false }
            .subscribe({ list ->
                catalogs.value = list
                noCatalogVisible.value = list.isEmpty()
            }, { error ->
                Timber.d("loadCatalogs: %s", error.message)
                catalogs.value = emptyList()
                noCatalogVisible.value = true
            }))
    }

    fun openCatalog(activity: Activity, catalogId: String) {
        catalogNavigator.shareCatalog(activity, catalogId)
    }

    /** Makes the store the favourite; the tab and the map then confirm it. */
    fun saveFavoriteStore(model: StoreFragmentModel, context: Context) {
        val store = model.store ?: return
        loading.value = true
        disposables.add(addFavoriteStoreUseCase.execute(AddFavoriteStoreUseCase.Param(store))
            .doFinally { loading.value = false }
            .subscribe({ saved ->
                val favorite = StoreViewObjectKt.map(saved, context, true)
                storeFragmentModel.value = favorite
                storeRefresh.value = favorite
                newFavoriteStore.value = favorite
                addFavoriteRequest.value = favorite
                markNearestStoreShown()
            }, { error ->
                Timber.e(error, "saveFavoriteStore")
                phoneCallLiveData.value = error.message
            }))
    }

    /** The details' star: makes the shown store the favourite. */
    fun toggleFavorite(model: StoreFragmentModel, context: Context) {
        saveFavoriteStore(model, context)
    }

    /** The main catalog of the store shown in the details; none hides the catalog block. */
    fun loadCatalog(context: Context, store: Store) {
        val id = store.id ?: return
        loaderLiveData.value = true
        disposables.add(getCatalogUseCase.execute(GetCatalogUseCase.Param(false, id, context))
            .doFinally { loaderLiveData.value = false }
            .subscribe({ list ->
                val main = list.firstOrNull { it.isMain == true } ?: list.firstOrNull()
                if (main != null) catalogLiveData.value = main
            }, { error -> Timber.d("loadCatalog: %s", error.message) }))
    }

    /** A geo URI of the store's position, labelled with its address, for a maps app. */
    fun getLocationUri(model: StoreFragmentModel): Uri? {
        val store = model.store ?: return null
        return Uri.parse("geo:${store.lat},${store.lon}?q=" + Uri.encode("${store.lat},${store.lon}(${model.formattedAddress})"))
    }

    /** Loads the stores of the selected store types (none: all) that offer every selected filter. */
    fun loadStores(storeTypes: List<String>?, filterIds: List<String>?, context: Context) {
        loading.value = true
        disposables.add(getStoresUseCase.execute(GetStoresUseCase.GetStoresParam(filterIds, storeTypes))
            .doFinally { loading.value = false }
            .subscribe({ list ->
                val favoriteId = storeFragmentModel.value?.store?.id
                stores.value = filterStores(list, storeTypes, filterIds).map {
                    StoreViewObjectKt.map(it, context, favoriteId != null && favoriteId == it.store?.id)
                }
            }, { error -> Timber.e(error, "loadStores") }))
    }

    /** Asks the location client for the user's position. */
    fun fetchUserLocation(context: Context) {
        locationDisposable?.dispose()
        locationDisposable = getLocationUpdatesUseCase.execute(GetLocationUpdatesUseCase.Param(context, false))
            .subscribe({ found ->
                userLocation.value = found
                location.value = found
            }, { error ->
                if (error is ResolvableApiException) {
                    locationResolution.value = error
                } else {
                    Timber.d("fetchUserLocation: %s", error.message)
                }
            })
    }

    fun searchAddress(query: String) {
        // Only the latest text's lookup may fill the suggestions: the previous one is disposed.
        searchAddressDisposable?.let { disposables.remove(it) }
        searchAddressDisposable = storeRepository.geoCompleteCity(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ places ->
                addressSuggestions.value = places.mapNotNull { it.label }.map { EnterAddressViewModel(it) }
            }, { error -> Timber.d("searchAddress: %s", error.message) })
        searchAddressDisposable?.let { disposables.add(it) }
    }

    /** Looks the chosen address up; the map then moves to it. */
    fun selectAddress(query: String, context: Context) {
        addressSuggestions.value = emptyList()
        disposables.add(Single.fromCallable<List<Address>> { Geocoder(context).getFromLocationName(query, 1) ?: emptyList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ found ->
                found.firstOrNull()?.let { selectedAddress.value = it }
            }, { error -> Timber.d("selectAddress: %s", error.message) }))
    }

    fun onResume(context: Context) {
        if (storeFragmentModel.value == null) {
            initialize(context)
        }
    }

    fun loadFilters() {
        disposables.add(getFiltersUseCase.execute(null)
            .subscribe({ filters.value = it }, { error -> Timber.e(error, "loadFilters") }))
    }

    private fun markNearestStoreShown() {
        disposables.add(setNearestStoreAlreadyCalledUseCase.execute(null)
            .subscribe({}, { error -> Timber.d("markNearestStoreShown: %s", error.message) }))
    }

    override fun onCleared() {
        disposables.clear()
        locationDisposable?.dispose()
    }

    companion object {
        /**
         * The stores of one of [storeTypes] (all when null or empty) that list every filter of
         * [filterIds] among their own.
         */
        @JvmStatic
        fun filterStores(stores: List<StoreViewObject>, storeTypes: List<String>?, filterIds: List<String>?): List<StoreViewObject> =
            stores.filter { item ->
                val store = item.store ?: return@filter false
                val typeMatches = storeTypes.isNullOrEmpty() || storeTypes.any { it.equals(store.type, ignoreCase = true) }
                val storeFilterIds = store.filters.orEmpty().map { it.id }
                typeMatches && filterIds.orEmpty().all { it in storeFilterIds }
            }
    }
}
