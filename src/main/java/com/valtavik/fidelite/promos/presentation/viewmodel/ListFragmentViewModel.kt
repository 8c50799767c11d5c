package com.valtavik.fidelite.promos.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.GiftViewModel
import com.valtavik.fidelite.domain.model.PromoGenericViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.domain.model.StoreFragmentModel
import com.valtavik.fidelite.promos.clipbrd.ActivateGiftUseCase
import com.valtavik.fidelite.promos.clipbrd.CheckAnswerUseCase
import com.valtavik.fidelite.promos.clipbrd.ClipBrdOfferUseCase
import com.valtavik.fidelite.promos.clipbrd.PostOptInUseCase
import com.valtavik.fidelite.promos.clipbrd.UnclipBrdOfferUseCase
import com.valtavik.fidelite.repository.DefaultRefresh
import com.valtavik.fidelite.repository.ForcedRefresh
import com.valtavik.fidelite.repository.PromoRepository
import com.valtavik.fidelite.usecase.LoadPromoUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber

/**
 * The promo lists of the promos tab (one instance for the tab, its two pages and the zoom
 * dialogs): the last loaded promos, the favourite store, and the clip, BRD, quiz, gift and target
 * actions, each followed by a reload of the promos.
 */
class ListFragmentViewModel(
    private val loadPromoUseCase: LoadPromoUseCase,
    private val promoRepository: PromoRepository,
    private val clipBrdOfferUseCase: () -> ClipBrdOfferUseCase,
    private val unclipBrdOfferUseCase: UnclipBrdOfferUseCase,
    private val checkAnswerUseCase: CheckAnswerUseCase,
    private val activateGiftUseCase: ActivateGiftUseCase,
    private val postOptInUseCase: PostOptInUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val promos = MutableLiveData<PromoGenericViewModel>()
    val favoriteStore = MutableLiveData<StoreFragmentModel>()
    val genericPromoLiveData = MutableLiveData<List<GenericPromoVPViewModel>>()
    val brdPromosLiveData = MutableLiveData<List<GenericPromoVPViewModel>>()
    val errorLiveData = MutableLiveData<Throwable>()
    val progressLiveData = MutableLiveData<Boolean>()
    val activateGiftLiveData = MutableLiveData<GiftViewModel>()
    val selectedPromoIdLiveData = MutableLiveData<String>()
    val quizzAnswerLiveData = MutableLiveData<Boolean>()
    val alreadyHaveOneBrdActivated = MutableLiveData<Pair<GenericPromoVPViewModel, String>>()
    val optinUpdatedLivedata = MutableLiveData<Boolean>()
    val slideToPromoLiveData = MutableLiveData<Pair<GenericPromoVPViewModel, Boolean>>()

    /** A clip that succeeded: true when it is the user's first clipped offer (the caller confirms it). */
    val clipped = MutableLiveData<Boolean?>()

    var brdPopUpShown = false
        private set

    fun setBrdPopUpShown(shown: Boolean) {
        brdPopUpShown = shown
    }

    /** Loads the promos (from the API when forced or when the stored ones are too old). */
    fun loadGenericPromos(forced: Boolean) {
        progressLiveData.value = true
        disposables.add(loadPromoUseCase.execute(LoadPromoUseCase.Param(if (forced) ForcedRefresh() else DefaultRefresh()))
            .subscribe({ publish(it) }, { onError(it) }))
    }

    private fun publish(promos: PromoGenericViewModel) {
        progressLiveData.value = false
        this.promos.value = promos
        genericPromoLiveData.value = promos.genericPromos
        brdPromosLiveData.value = promos.brdPromos
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        progressLiveData.value = false
        // The API answers 409 for an offer that can't be clipped any more (sold out).
        errorLiveData.value = if (error is HttpException && error.code() == 409) PromoException() else error
    }

    private fun afterAction(action: Completable, onDone: () -> Unit = {}) {
        progressLiveData.value = true
        disposables.add(action.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onDone()
                loadGenericPromos(true)
            }, { onError(it) }))
    }

    /** Clips a coupon (list row or zoom); the row shows it selected at once. */
    fun clipOffer(id: String) {
        val promo = findPromo(id)
        promo?.selected = true
        val first = promos.value?.clippedOffers.isNullOrEmpty()
        afterAction(promoRepository.applyDiscount(id).observeOn(AndroidSchedulers.mainThread())
            .doOnError { promo?.selected = false; promos.value?.let { publish(it) } }) { clipped.value = first }
    }

    fun clip(id: String) = clipOffer(id)

    /** Unclips a coupon. */
    fun unclip(id: String) = afterAction(promoRepository.removeDiscount(id))

    /**
     * Clips a BRD offer. Only one BRD is active at a time: with another one clipped, the caller
     * is asked first (alreadyHaveOneBrdActivated: the active one and the id to clip).
     */
    fun clipBrd(id: String) {
        val active = brdPromosLiveData.value?.firstOrNull { it is PromoVPViewModel && it.selected == true && it.id != id }
        if (active != null) {
            alreadyHaveOneBrdActivated.value = Pair(active, id)
            return
        }
        runBrd(clipBrdOfferUseCase().execute(ClipBrdOfferUseCase.Param(id)).map { Unit })
    }

    /** Replaces the active BRD [oldId] by [newId]. */
    fun forceClipBrd(oldId: String, newId: String) {
        runBrd(unclipBrdOfferUseCase.execute(UnclipBrdOfferUseCase.Param(oldId))
            .lastOrError().toObservable()
            .flatMap { clipBrdOfferUseCase().execute(ClipBrdOfferUseCase.Param(newId)) }.map { Unit })
    }

    fun unclipBrd(id: String) {
        runBrd(unclipBrdOfferUseCase.execute(UnclipBrdOfferUseCase.Param(id)).map { Unit })
    }

    private fun runBrd(action: io.reactivex.Observable<Unit>) {
        progressLiveData.value = true
        disposables.add(action.ignoreElements().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadGenericPromos(false) }, { onError(it) }))
    }

    /** Activates a gift; once the promos are reloaded, the gift with its code goes to the dialog. */
    fun activateGift(gift: GiftViewModel) {
        disposables.add(activateGiftUseCase.execute(ActivateGiftUseCase.ActivateGiftParam(gift.id))
            // The stored promos come first, then the API's (with the code): only the last counts.
            .flatMap { loadPromoUseCase.execute(LoadPromoUseCase.Param(ForcedRefresh())).takeLast(1) }
            .subscribe({ promos ->
                publish(promos)
                (promos.genericPromos + promos.highlitedPromos).firstOrNull { it.id == gift.id && it is GiftViewModel }
                    ?.let { activateGiftLiveData.value = it as GiftViewModel }
            }, { onError(it) }))
    }

    fun checkAnswerToQuizz(id: String?, answer: String) {
        disposables.add(checkAnswerUseCase.execute(CheckAnswerUseCase.CheckAnswerParam(id, answer))
            .subscribe({ quizzAnswerLiveData.value = it }, { onError(it) }))
    }

    fun postOptIn(optin: Boolean) {
        disposables.add(postOptInUseCase.execute(PostOptInUseCase.Param(optin))
            .subscribe({ optinUpdatedLivedata.value = optin }, { onError(it) }))
    }

    /** Activates the offer [targetId] that the monthly challenge [promo] targets. */
    fun addMonthlyChallengeToTarget(targetId: String, promo: PromoVPViewModel, highlighted: Boolean) {
        afterAction(promoRepository.addPromoToTarget(targetId, promo.id).ignoreElements())
    }

    private fun findPromo(id: String): PromoVPViewModel? {
        val all = promos.value ?: return null
        return (all.genericPromos + all.highlitedPromos + all.brdPromos)
            .firstOrNull { it.id == id && it is PromoVPViewModel } as PromoVPViewModel?
    }

    override fun onCleared() {
        disposables.clear()
    }
}
