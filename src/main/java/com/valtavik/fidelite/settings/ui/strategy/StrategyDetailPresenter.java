/*
 * Serves the account web pages from three sources: the session's own user LiveData, a currentStore
 * LiveData owned here and filled from the favourite store use case, and the clipped offers, which
 * go straight to the attached ClippedOffersView. Offers that arrive while no view is attached are
 * dropped, so attachView needs to come before start. The Disposables returned by both
 * subscriptions are not kept, as the CheckResult suppression shows, so nothing here cancels them.
 */
package com.valtavik.fidelite.settings.ui.strategy;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.accountweb.AccountWebPresenter;
import com.valtavik.fidelite.accountweb.ClippedOffersView;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;

import java.util.List;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Presenter of the account web pages: the user comes from the session, the current store is the
 * favourite store, and the clipped offers are pushed into the attached view once loaded.
 */
public final class StrategyDetailPresenter implements AccountWebPresenter {
    private final UserSessionModel userSession;
    private final ClippedPromoOfferUseCase clippedPromoOfferUseCase;
    private final GetFavoriteStoreUseCase getFavoriteStoreUseCase;
    /**
     * Set with postValue so the store can arrive on any thread; several posts before the main
     * thread runs keep only the last.
     */
    private final MutableLiveData<StoreViewObject> currentStore = new MutableLiveData<>();
    /**
     * Null until attachView; a later attachView replaces it, and nothing here clears it.
     */
    private ClippedOffersView view;

    public StrategyDetailPresenter(UserSessionModel userSession, ClippedPromoOfferUseCase clippedPromoOfferUseCase,
                                   GetFavoriteStoreUseCase getFavoriteStoreUseCase) {
        this.userSession = userSession;
        this.clippedPromoOfferUseCase = clippedPromoOfferUseCase;
        this.getFavoriteStoreUseCase = getFavoriteStoreUseCase;
    }

    @Override
    public void attachView(ClippedOffersView view) {
        this.view = view;
    }

    /**
     * Loads the user, the favourite store and the clipped offers. A failure leaves the value
     * unset, and is only logged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void start() {
        // Asks the session's user LiveData to refresh; getMe returns that same LiveData, so its
        // observers receive the result.
        userSession.getMe().launchUpdate(false);
        getFavoriteStoreUseCase.execute(new GetFavoriteStoreUseCase.Param()).subscribe(new Consumer<StoreViewObject>() {
            @Override
            public void accept(StoreViewObject store) {
                currentStore.postValue(store);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Timber.e(throwable, "favorite store error");
            }
        });
        clippedPromoOfferUseCase.execute(null).subscribe(new Consumer<List<? extends GenericPromoVPViewModel>>() {
            @Override
            public void accept(List<? extends GenericPromoVPViewModel> clippedOffers) {
                // An offers result that comes while no view is attached is discarded, not kept for
                // a later attachView.
                if (view != null) {
                    view.setClippedOffers(clippedOffers);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Timber.e(throwable, "clipped offers error");
            }
        });
    }

    @Override
    public LiveData<Me> getMe() {
        // The session's LiveData itself is returned, so every observer of the session sees the
        // same user.
        return userSession.getMe();
    }

    @Override
    public LiveData<StoreViewObject> getCurrentStore() {
        return currentStore;
    }
}
