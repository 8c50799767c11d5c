package com.valtavik.fidelite.promos.presentation.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModelKt;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.presentation.favorite.FavoriteStoreViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import java.util.Comparator;
import java.util.List;

@Metadata(d1 = "\0|\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u00012\u00020\u0002B5\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\u0006\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ \u0010'\u001a\u00020(2\u0006\u0010)\u001a\u00020\u00142\u0006\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020\u001dH\u0007J\u000e\u0010-\u001a\u00020(2\u0006\u0010.\u001a\u00020+J\b\u0010/\u001a\u00020(H\u0007J\b\u0010\u0019\u001a\u00020(H\u0007J\b\u00100\u001a\u00020(H\u0014J\u0010\u00101\u001a\u00020(2\u0006\u0010.\u001a\u00020+H\u0007R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u0016R\u0017\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u0016R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001d0\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001d\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020!0 0\u001f\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010#R#\u0010$\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020!\u0012\u0004\u0012\u00020\u001d0%0\u0013\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010\u0016\u00a8\u00062", d2 = {"Lcom/valtavik/fidelite/promos/presentation/viewmodel/ClippedOffersViewModel;", "Landroidx/lifecycle/ViewModel;", "Lorg/koin/core/KoinComponent;", "getClippedPromoOfferUseCase", "Lcom/valtavik/fidelite/domain/usecase/GetClippedPromoOfferUseCase;", "getFavoriteStoreUseCase", "Lcom/valtavik/fidelite/domain/usecase/GetFavoriteStoreUseCase;", "promoFragmentViewModel", "Lcom/valtavik/fidelite/promos/presentation/viewmodel/PromoFragmentViewModel;", "favoriteStoreViewModel", "Lcom/valtavik/fidelite/presentation/favorite/FavoriteStoreViewModel;", "analyticsManager", "Lcom/valtavik/fidelite/presentation/analytics/AnalyticsManager;", "errorManager", "Lcom/valtavik/fidelite/domain/manager/ErrorManager;", "(Lcom/valtavik/fidelite/domain/usecase/GetClippedPromoOfferUseCase;Lcom/valtavik/fidelite/domain/usecase/GetFavoriteStoreUseCase;Lcom/valtavik/fidelite/promos/presentation/viewmodel/PromoFragmentViewModel;Lcom/valtavik/fidelite/presentation/favorite/FavoriteStoreViewModel;Lcom/valtavik/fidelite/presentation/analytics/AnalyticsManager;Lcom/valtavik/fidelite/domain/manager/ErrorManager;)V", "disposable", "Lio/reactivex/disposables/CompositeDisposable;", "errorLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "getErrorLiveData", "()Landroidx/lifecycle/MutableLiveData;", "favoriteStore", "Lcom/valtavik/fidelite/domain/model/StoreFragmentModel;", "getFavoriteStore", "favoriteStoreLiveData", "getFavoriteStoreLiveData", "progressLiveData", "", "promoLiveData", "Landroidx/lifecycle/MediatorLiveData;", "", "Lcom/valtavik/fidelite/domain/model/GenericPromoVPViewModel;", "getPromoLiveData", "()Landroidx/lifecycle/MediatorLiveData;", "showPromoTargetedZoomDialog", "Lkotlin/Pair;", "getShowPromoTargetedZoomDialog", "addMonthlyChallengeToTarget", "", "id", "monthlyChallengeVPViewModel", "Lcom/valtavik/fidelite/domain/model/PromoVPViewModel;", "isHighLighted", "clipBrd", "promo", "getClippedOffers", "onCleared", "unclipBrd", "promos_acmeProdRelease"}, mv = {1, 1, 15})
public final class ClippedOffersViewModel extends ViewModel implements KoinComponent {
    private final AnalyticsManager analyticsManager;
    private final ClippedPromoOfferUseCase clippedPromoOfferUseCase;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final ErrorManager errorManager;
    private final MutableLiveData<String> errorLiveData;
    private final FavoriteStoreViewModel favoriteStoreViewModel;
    private final GetFavoriteStoreUseCase favoriteStoreUseCase;
    private final MutableLiveData<String> favoriteStoreLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private final MediatorLiveData<List<GenericPromoVPViewModel>> promoLiveData;
    private final PromoFragmentViewModel promoFragmentViewModel;
    private final MutableLiveData<Pair<GenericPromoVPViewModel, Boolean>> showPromoTargetedZoomDialog;

    public ClippedOffersViewModel(ClippedPromoOfferUseCase clippedPromoOfferUseCase, GetFavoriteStoreUseCase getFavoriteStoreUseCase, PromoFragmentViewModel promoFragmentViewModel, FavoriteStoreViewModel favoriteStoreViewModel, AnalyticsManager analyticsManager, ErrorManager errorManager) {
        Intrinsics.checkParameterIsNotNull(clippedPromoOfferUseCase, "getClippedPromoOfferUseCase");
        Intrinsics.checkParameterIsNotNull(getFavoriteStoreUseCase, "getFavoriteStoreUseCase");
        Intrinsics.checkParameterIsNotNull(promoFragmentViewModel, "promoFragmentViewModel");
        Intrinsics.checkParameterIsNotNull(favoriteStoreViewModel, "favoriteStoreViewModel");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(errorManager, "errorManager");
        this.clippedPromoOfferUseCase = clippedPromoOfferUseCase;
        this.favoriteStoreUseCase = getFavoriteStoreUseCase;
        this.promoFragmentViewModel = promoFragmentViewModel;
        this.favoriteStoreViewModel = favoriteStoreViewModel;
        this.analyticsManager = analyticsManager;
        this.errorManager = errorManager;
        this.errorLiveData = promoFragmentViewModel.getErrorMessage();
        this.promoLiveData = new MediatorLiveData<>();
        this.showPromoTargetedZoomDialog = promoFragmentViewModel.getShowPromoTargetedZoomDialog();
        this.favoriteStoreViewModel.refresh();
        getClippedOffers();
        // Each reload of the promo fragment's clipped promos (after a clip or an unclip here) reads
        // the clipped offers again, in their priority order.
        this.promoLiveData.addSource(this.promoFragmentViewModel.getClippedPromos(), new Observer<List<PromoVPViewModel>>() {
            @Override
            public void onChanged(List<PromoVPViewModel> list) {
                getClippedOffers();
            }
        });
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void clipBrd(PromoVPViewModel promo) {
        Intrinsics.checkParameterIsNotNull(promo, "promo");
        this.promoFragmentViewModel.clipPromo(promo.getId());
    }

    @SuppressLint({"CheckResult"})
    public final void addMonthlyChallengeToTarget(String id, PromoVPViewModel monthlyChallengeVPViewModel, boolean isHighLighted) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(monthlyChallengeVPViewModel, "monthlyChallengeVPViewModel");
        this.promoFragmentViewModel.addTarget(id, monthlyChallengeVPViewModel, isHighLighted);
    }

    @SuppressLint({"CheckResult"})
    public final void unclipBrd(PromoVPViewModel promo) {
        Intrinsics.checkParameterIsNotNull(promo, "promo");
        this.promoFragmentViewModel.unclipPromo(promo.getId());
    }

    @Override
    protected void onCleared() {
        this.disposable.dispose();
        super.onCleared();
    }

    @SuppressLint({"CheckResult"})
    public final void getClippedOffers() {
        this.disposable.add(this.clippedPromoOfferUseCase.execute(null).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                ClippedOffersViewModel.this.progressLiveData.postValue(Boolean.valueOf(true));
            }
        }).doAfterTerminate(new Action() {
            @Override
            public final void run() {
                ClippedOffersViewModel.this.progressLiveData.postValue(Boolean.valueOf(false));
            }
        }).subscribe(new Consumer<List<? extends GenericPromoVPViewModel>>() {
            @Override
            public final void accept(List<? extends GenericPromoVPViewModel> list) {
                if (list != null && !list.isEmpty()) {
                    ClippedOffersViewModel.this.analyticsManager.setPromoValidity(list.get(0).getValidity());
                }
                MutableLiveData<List<GenericPromoVPViewModel>> liveData = ClippedOffersViewModel.this.getPromoLiveData();
                Intrinsics.checkExpressionValueIsNotNull(list, "list");
                // Offers are shown ordered by ascending priority.
                liveData.postValue(CollectionsKt.sortedWith(list, new Comparator<GenericPromoVPViewModel>() {
                    @Override
                    public final int compare(GenericPromoVPViewModel first, GenericPromoVPViewModel second) {
                        return ComparisonsKt.compareValues(Integer.valueOf(GenericPromoVPViewModelKt.getPriority(first)),
                                Integer.valueOf(GenericPromoVPViewModelKt.getPriority(second)));
                    }
                }));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                timber.log.Timber.e(throwable, "onError");
                MutableLiveData<String> liveData = ClippedOffersViewModel.this.getErrorLiveData();
                ErrorManager manager = ClippedOffersViewModel.this.errorManager;
                Intrinsics.checkExpressionValueIsNotNull(throwable, "it");
                liveData.postValue(manager.getErrorMessage(throwable));
            }
        }, new Action() {
            @Override
            public final void run() {
                timber.log.Timber.d("onComplete: ");
            }
        }));
    }

    public final MutableLiveData<String> getErrorLiveData() {
        return this.errorLiveData;
    }

    @SuppressLint({"CheckResult"})
    public final void getFavoriteStore() {
        this.disposable.add(this.favoriteStoreUseCase.execute(new GetFavoriteStoreUseCase.Param()).subscribe(new Consumer<StoreViewObject>() {
            @Override
            public final void accept(StoreViewObject storeViewObject) {
                MutableLiveData<String> liveData = ClippedOffersViewModel.this.getFavoriteStoreLiveData();
                Store store = storeViewObject.getStore();
                liveData.postValue(store != null ? store.getTitle() : null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // Failures leave the favorite store title unchanged.
            }
        }));
    }

    public final MutableLiveData<String> getFavoriteStoreLiveData() {
        return this.favoriteStoreLiveData;
    }

    public final MediatorLiveData<List<GenericPromoVPViewModel>> getPromoLiveData() {
        return this.promoLiveData;
    }

    public final MutableLiveData<Pair<GenericPromoVPViewModel, Boolean>> getShowPromoTargetedZoomDialog() {
        return this.showPromoTargetedZoomDialog;
    }
}
