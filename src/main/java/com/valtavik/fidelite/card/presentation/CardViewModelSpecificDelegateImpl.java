/*
 * Counts the promo offers the user has clipped each time addCard runs. The count is published
 * through a LiveData that observers on the view model side can watch. Failures in the use case
 * stream are only logged, and the last count stays in place.
 */
package com.valtavik.fidelite.card.presentation;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.ObservableInteractor;

public final class CardViewModelSpecificDelegateImpl implements CardViewModelSpecificDelegate {
    private final ClippedPromoOfferUseCase clippedPromoOfferUseCase;

    public CardViewModelSpecificDelegateImpl(ClippedPromoOfferUseCase getClippedPromoOfferUseCase) {
        this.clippedPromoOfferUseCase = getClippedPromoOfferUseCase;
    }

    /**
     * Holds no value until the first emission from addCard arrives. After that, each emission
     * replaces the previous count.
     */
    private final MutableLiveData<Integer> nbPromosClipped = new MutableLiveData<>();

    @Override
    public MutableLiveData<Integer> getNbPromosClipped() {
        return nbPromosClipped;
    }

    private final MutableLiveData<Boolean> displayClippedPromos = new MutableLiveData<>();

    @Override
    @SuppressLint("CheckResult")
    public void addCard() {
        // Runs the use case with its default parameter
        ObservableInteractor.DefaultImpls.execute$default(clippedPromoOfferUseCase, null, 1, null)
                .subscribe(list -> {
                    // The emitted value is treated as a list and only its size is kept, so an
                    // empty result publishes 0. setValue must run on the main thread, so the use
                    // case stream has to emit there.
                    getNbPromosClipped().setValue(((java.util.List<?>) list).size());
                }, ThrowableLogger.INSTANCE);
    }

    @Override
    public MutableLiveData<Boolean> getDisplayClippedPromos() {
        return displayClippedPromos;
    }
}
