package com.valtavik.fidelite.account.presentation.faq.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.PromoGenericViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.usecase.ClipPromoOfferUseCase;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;

import io.reactivex.functions.Consumer;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.List;

@Metadata(d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0007R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001d\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\f\u00a8\u0006\u0017"}, d2 = {"Lcom/valtavik/fidelite/account/presentation/faq/viewmodel/PromoZoomViewModel;", "Landroidx/lifecycle/ViewModel;", "clipPromoOffer", "Lcom/valtavik/fidelite/domain/usecase/ClipPromoOfferUseCase;", "getClippedPromoOfferUseCase", "Lcom/valtavik/fidelite/domain/usecase/GetClippedPromoOfferUseCase;", "(Lcom/valtavik/fidelite/domain/usecase/ClipPromoOfferUseCase;Lcom/valtavik/fidelite/domain/usecase/GetClippedPromoOfferUseCase;)V", "clippedOfferLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "Lcom/valtavik/fidelite/domain/model/PromoVPViewModel;", "getClippedOfferLiveData", "()Landroidx/lifecycle/MutableLiveData;", "errorLiveData", "", "getErrorLiveData", "progressLiveData", "", "getProgressLiveData", "clipOffer", "", "id", "", "account_sampleProdRelease"}, mv = {1, 1, 15})
public final class PromoClipViewModel extends ViewModel {
    private final MutableLiveData<List<PromoVPViewModel>> clippedOffersLiveData;
    private final ClipPromoOfferUseCase clipPromoOfferUseCase;
    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    static final class ClipSuccessConsumer implements Consumer<Pair<PromoGenericViewModel, Boolean>> {
        final PromoClipViewModel viewModel;

        ClipSuccessConsumer(PromoClipViewModel promoClipViewModel) {
            this.viewModel = promoClipViewModel;
        }

        @Override
        public final void accept(Pair<PromoGenericViewModel, Boolean> it) {
            this.viewModel.getClippedOffersLiveData().postValue(it.getFirst().getClippedOffers());
        }
    }

    static final class ClipErrorConsumer implements Consumer<Throwable> {
        final PromoClipViewModel viewModel;

        ClipErrorConsumer(PromoClipViewModel promoClipViewModel) {
            this.viewModel = promoClipViewModel;
        }

        @Override
        public final void accept(Throwable it) {
            Timber.e(it, "clip discount error: ");
            MutableLiveData<Throwable> err = this.viewModel.getErrorLiveData();
            ErrorManager.Companion companion = ErrorManager.Companion;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            err.postValue(companion.toApiException(it));
        }
    }

    @SuppressLint({"CheckResult"})
    public final void clipOffer(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.clipPromoOfferUseCase.execute(new ClipPromoOfferUseCase.Param(id, true)).subscribe(new ClipSuccessConsumer(this), new ClipErrorConsumer(this));
    }

    public final MutableLiveData<List<PromoVPViewModel>> getClippedOffersLiveData() {
        return this.clippedOffersLiveData;
    }

    public PromoClipViewModel(ClipPromoOfferUseCase clipPromoOffer, ClippedPromoOfferUseCase getClippedPromoOfferUseCase) {
        Intrinsics.checkParameterIsNotNull(clipPromoOffer, "clipPromoOffer");
        Intrinsics.checkParameterIsNotNull(getClippedPromoOfferUseCase, "getClippedPromoOfferUseCase");
        this.clipPromoOfferUseCase = clipPromoOffer;
        this.clippedOffersLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<Throwable> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final MutableLiveData<Boolean> getProgressLiveData() {
        return this.progressLiveData;
    }
}
