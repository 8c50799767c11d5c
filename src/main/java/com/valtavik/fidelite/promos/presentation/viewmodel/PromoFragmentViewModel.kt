/*
 * Backs the promos tab with LiveData that the fragment observes. Most promo state is mapped or
 * forwarded from the injected ListFragmentViewModel, whose promos, clip results and errors are
 * observed forever from init. loadData separately fetches the favourite store, card state, blocked
 * flag and notification pop-up decision through Rx use cases. Promo actions (clip, unclip, quiz,
 * gift, target) are passed straight to ListFragmentViewModel, and their results flow back here
 * through its LiveData. setup has to run before loadData for the store header to be built, since
 * the mapping needs a Context.
 */
package com.valtavik.fidelite.promos.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveDataMaps
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.business.UserSessionModel
import com.valtavik.fidelite.domain.manager.ErrorManager
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.GiftViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.domain.model.StoreFragmentModel
import com.valtavik.fidelite.domain.model.StoreViewObject
import com.valtavik.fidelite.domain.model.StoreViewObjectKt
import com.valtavik.fidelite.network.usecase.IsClientBlockedUseCase
import com.valtavik.fidelite.presentation.NetworkViewModel
import com.valtavik.fidelite.repository.DefaultRefresh
import com.valtavik.fidelite.usecase.CheckNotificationEnabledUseCase
import com.valtavik.fidelite.usecase.DisconnectUseCase
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase
import com.valtavik.fidelite.usecase.GetNotificationPopUpCountUseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * The promos tab: its favourite store header, the highlighted slider, the clipped counter, the
 * new-promo counters and the clip confirmations. The lists themselves come from
 * [ListFragmentViewModel], which this view model loads and drives.
 */
class PromoFragmentViewModel(
    private val listFragmentViewModel: ListFragmentViewModel,
    private val favoriteStoreUseCase: GetFavoriteStoreUseCase,
    private val disconnectUseCase: DisconnectUseCase,
    private val userSessionModel: UserSessionModel,
    private val errorManager: ErrorManager,
    private val analyticsManager: AnalyticsManager,
    val networkManager: NetworkViewModel,
    private val isClientBlockedUseCase: IsClientBlockedUseCase,
    private val checkNotificationEnabledUseCase: CheckNotificationEnabledUseCase,
    private val getNotificationPopUpCountUseCase: GetNotificationPopUpCountUseCase
) : ViewModel() {

    /**
     * Holds the Rx subscriptions started by loadData and logout so onCleared can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    /** The list promos already handed to the zoom link since the tab showed: each is handed once. */
    private val offeredToZoom = HashSet<String?>()
    /**
     * Application context stored by setup; while it is null, loadData skips building the store
     * header but still sets nearestStore.
     */
    private var context: Context? = null

    /**
     * A getter over ListFragmentViewModel's LiveData, not a copy: setting its value here, as
     * loadData does with the mapped store, sets it there too.
     */
    val storeFragmentModel: MutableLiveData<StoreFragmentModel> get() = listFragmentViewModel.favoriteStore
    val highlightedPromoToShow = MutableLiveData<String>()
    /**
     * Same LiveData object as ListFragmentViewModel.selectedPromoIdLiveData, so a selection made
     * there shows up here.
     */
    val genericPromoToShow: MutableLiveData<String> get() = listFragmentViewModel.selectedPromoIdLiveData
    val errorMessage = MutableLiveData<String>()
    /**
     * The progress of ListFragmentViewModel's loads, exposed under this name.
     */
    val loading: MutableLiveData<Boolean> get() = listFragmentViewModel.progressLiveData
    val sectionMarketing = MutableLiveData<List<Any>>()
    val pendingEvent = MutableLiveData<Any>()
    /**
     * Each LiveDataMaps.map below is recomputed from ListFragmentViewModel.promos each time it
     * emits, so all these values follow the same source.
     */
    val highlightedPromos: MediatorLiveData<List<GenericPromoVPViewModel>> =
        LiveDataMaps.map(listFragmentViewModel.promos, null) { it.highlitedPromos }
    /** The promos not activated yet, list and slider: an activated promo leaves them. */
    val genericPromoViewModels: MediatorLiveData<List<GenericPromoVPViewModel>> =
        LiveDataMaps.map(listFragmentViewModel.promos, null) { it.genericPromos + it.highlitedPromos }
    /**
     * A null clippedOffers gives an empty list, so observers get a list rather than null.
     */
    val clippedPromos: MediatorLiveData<List<PromoVPViewModel>> =
        LiveDataMaps.map(listFragmentViewModel.promos, null) { it.clippedOffers?.toList() ?: emptyList() }
    /**
     * Taken as is from the promos object; newBrdNumber below is counted here instead: three brd
     * promos of which two are new gives 2.
     */
    val newPromoNumber: MediatorLiveData<Int> = LiveDataMaps.map(listFragmentViewModel.promos, null) { it.newPromoNumber }
    val newBrdNumber: MediatorLiveData<Int> =
        LiveDataMaps.map(listFragmentViewModel.promos, null) { promos -> promos.brdPromos.count { it.isNew } }
    val confirmation = MutableLiveData<Boolean>()
    val secondConfirmation = MutableLiveData<Boolean>()
    val promosToZoom = MutableLiveData<List<GenericPromoVPViewModel>?>()
    val showPromoDialog = MutableLiveData<Boolean>()
    val cardCancelled = MutableLiveData<String>()
    val cardActive = MutableLiveData<String>()
    val cardCancelledLoading = MutableLiveData<Boolean>()
    val userDisconnected = MutableLiveData<Boolean>()
    val nearestStore = MutableLiveData<StoreViewObject?>()
    val cardChanged = MutableLiveData<String>()
    val pinnedProductsCount = MutableLiveData<Int>()
    val clientBlocked = MutableLiveData<Boolean>()
    val showPromoTargetedZoomDialog = MutableLiveData<Pair<GenericPromoVPViewModel, Boolean>>()

    /**
     * These observers are registered with observeForever, so they run without a lifecycle owner
     * from construction on.
     */
    init {
        // A successful clip is confirmed by a dialog when it is the user's first clipped offer, by
        // a snack bar afterwards.
        listFragmentViewModel.clipped.observeForever { first ->
            if (first != null) {
                // Resetting to null before publishing makes each clip result act once: the nested
                // callback with null fails the check above and does nothing.
                listFragmentViewModel.clipped.value = null
                // true (first clip) raises confirmation, false raises secondConfirmation; the
                // handle methods below set them back to false.
                if (first) confirmation.value = true else secondConfirmation.value = true
            }
        }
        // PromoException errors are left out here; every other non-null error is turned into text
        // by errorManager.
        listFragmentViewModel.errorLiveData.observeForever { error ->
            if (error != null && error !is PromoException) {
                errorMessage.value = errorManager.getErrorMessage(error)
            }
        }
        // HashSet.add returns false for an id already present, so the filter keeps only generic
        // promos not offered since the last loadData: ids a,b then a,b,c emit [a,b] then [c]. A
        // null id is kept once as well. An empty list is still set on each emission.
        listFragmentViewModel.promos.observeForever { promos ->
            promosToZoom.value = promos.genericPromos.filter { offeredToZoom.add(it.id) }
        }
    }

    /**
     * Keeps the application context, not the given one, so the view model holds no Activity.
     */
    fun setup(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * The favourite store (header and scan & go), the card state, the scan & go ban, the
     * notification pop-up (notifications off and never shown yet), then the promos.
     */
    fun loadData() {
        // After this, the next promos emission offers every generic promo again.
        offeredToZoom.clear()
        // Reset first so the pop-up stays hidden until the zip below decides; a failure there
        // leaves it false.
        showPromoDialog.value = false
        // Besides the header, nearestStore gets the store only when scan express is available
        // there, otherwise null.
        disposables.add(favoriteStoreUseCase.execute(GetFavoriteStoreUseCase.Param()).subscribe({ store ->
            context?.let { storeFragmentModel.value = StoreViewObjectKt.map(store, it, store.isFavorite) }
            nearestStore.value = if (store.isScanExpressAvailable) store else null
        }, { Timber.e(it) }))
        // Posts rather than sets: a cancelled card posts its id to cardCancelled; otherwise
        // cardActive gets the card id, or null when the user has no card.
        disposables.add(userSessionModel.me.getSingle(false).subscribe({ me ->
            val card = me.fidelityCard
            if (card?.isCancelled == true) cardCancelled.postValue(card.id) else cardActive.postValue(card?.id)
        }, { Timber.e(it) }))
        disposables.add(isClientBlockedUseCase.execute(null).subscribe({ clientBlocked.value = it }, { Timber.e(it) }))
        // firstOrError takes the first notification-enabled value. The pop-up is shown only when
        // notifications are off and the count is 0: disabled with count 0 gives true, disabled
        // with count 1 gives false, enabled gives false.
        disposables.add(Single.zip(checkNotificationEnabledUseCase.execute(null).firstOrError(), getNotificationPopUpCountUseCase.execute(null),
            BiFunction<Boolean, Int, Boolean> { enabled, count -> !enabled && count == 0 })
            .subscribe({ showPromoDialog.value = it }, { Timber.e(it) }))
    }

    fun loadPromos(forced: Boolean) = listFragmentViewModel.loadGenericPromos(forced)

    /**
     * Same as loadPromos without forcing.
     */
    fun reload() = loadPromos(false)

    fun onPromoClicked(id: String) = analyticsManager.trackPromoView()

    /**
     * clipPromo and favoritePromo both end up here, so all three clip the offer through
     * ListFragmentViewModel.
     */
    fun activatePromo(id: String) = listFragmentViewModel.clipOffer(id)

    fun clipPromo(id: String) = activatePromo(id)

    fun unclipPromo(id: String) = listFragmentViewModel.unclip(id)

    /** Starred offers are the clipped ones: starring clips it. */
    fun favoritePromo(id: String) = activatePromo(id)

    fun addTarget(targetId: String, promo: PromoVPViewModel, highlighted: Boolean) =
        listFragmentViewModel.addMonthlyChallengeToTarget(targetId, promo, highlighted)

    fun answerQuizz(id: String?, answer: String) = listFragmentViewModel.checkAnswerToQuizz(id, answer)

    fun activateGift(gift: GiftViewModel) = listFragmentViewModel.activateGift(gift)

    fun clearPromosToZoom() {
        // Its observer clears it for a null list too: setting null again would call it again.
        if (promosToZoom.value != null) promosToZoom.value = null
    }

    /**
     * init only ever sets the two confirmations to true; these handlers set them back to false
     * once dealt with.
     */
    fun handleFirstConfirmation() {
        confirmation.value = false
    }

    fun handleSecondConfirmation() {
        secondConfirmation.value = false
    }

    fun logout() {
        // userDisconnected is set only when the disconnect succeeds; a failure is just logged.
        disposables.add(disconnectUseCase.execute(null).subscribe({ userDisconnected.value = true }, { Timber.e(it) }))
    }

    /**
     * Only raises cardCancelledLoading; this method starts no call itself.
     */
    fun renewCard() {
        cardCancelledLoading.value = true
    }

    /**
     * Disposes the Rx subscriptions held in disposables.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
