package com.valtavik.fidelite.account.presentation.card;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.usecase.LinkCardUsecase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Pair;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0014\u001a\u0004\u0018\u00010\tJ\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\tH\u0007R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000bR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u000bR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u000bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/valtavik/fidelite/account/presentation/card/SettingsChangeCardViewModel;",
        "Landroidx/lifecycle/ViewModel;", "userBusinessModel", "Lcom/valtavik/fidelite/business/UserBusinessModel;",
        "linkCardUsecase", "Lcom/valtavik/fidelite/domain/usecase/LinkCardUsecase;",
        "(Lcom/valtavik/fidelite/business/UserBusinessModel;Lcom/valtavik/fidelite/domain/usecase/LinkCardUsecase;)V",
        "cardChangedLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "getCardChangedLiveData",
        "()Landroidx/lifecycle/MutableLiveData;", "errorLiveData", "", "getErrorLiveData", "errorStringLiveData",
        "getErrorStringLiveData", "progressLiveData", "", "getProgressLiveData", "getFidId", "linkCard", "", "fid",
        "account_jumboProdRelease"}, mv = {1, 1, 15})
public final class SettingsChangeCardViewModel extends ViewModel {
    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorStringLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> cardChangedLiveData;
    private final LinkCardUsecase linkCardUsecase;
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private final UserSessionModel userBusinessModel;

    public SettingsChangeCardViewModel(UserSessionModel userBusinessModel, LinkCardUsecase linkCardUsecase) {
        Intrinsics.checkParameterIsNotNull(userBusinessModel, "userBusinessModel");
        Intrinsics.checkParameterIsNotNull(linkCardUsecase, "linkCardUsecase");
        this.userBusinessModel = userBusinessModel;
        this.linkCardUsecase = linkCardUsecase;
        this.cardChangedLiveData = this.userBusinessModel.getNewFidId();
    }

    @SuppressLint({"CheckResult"})
    public final void linkCard(String fid) {
        Intrinsics.checkParameterIsNotNull(fid, "fid");
        this.linkCardUsecase.execute(new LinkCardUsecase.Param(fid)).flatMap(new Function() {
            public final Single apply(Pair it) {
                // A card refused by the server (state other than "ok") fails with the server's
                // message, and the user is not loaded again.
                if (!Boolean.TRUE.equals(it.getFirst())) {
                    String message = (String) it.getSecond();
                    return Single.error(new ErrorManager.ApiException(new ApiError.ServerError(0, null, message), new IllegalStateException(message)));
                }
                return SettingsChangeCardViewModel.this.userBusinessModel.getMe().getSingle(true);
            }

            @Override
            public Object apply(Object o1) {
                return apply((Pair) o1);
            }
        }).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable disposable) {
                SettingsChangeCardViewModel.this.getProgressLiveData().postValue(Boolean.valueOf(true));
            }
        }).doOnTerminate(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                SettingsChangeCardViewModel.this.getProgressLiveData().postValue(Boolean.valueOf(false));
            }
        }).subscribe(new Consumer<Me>() {
            @Override
            public final void accept(Me me) {
                timber.log.Timber.v("Change fid " + me, new Object[0]);
                MutableLiveData<String> newFidId = SettingsChangeCardViewModel.this.userBusinessModel.getNewFidId();
                FidelityCard fidelityCard = me.getFidelityCard();
                newFidId.postValue(fidelityCard != null ? fidelityCard.getId() : null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                SettingsChangeCardViewModel.this.getErrorLiveData().postValue(throwable);
                timber.log.Timber.e(throwable);
            }
        });
    }

    public final String getFidId() {
        Me me = (Me) this.userBusinessModel.getMe().getValue();
        if (me != null) {
            FidelityCard fidelityCard = me.getFidelityCard();
            if (fidelityCard != null) {
                return fidelityCard.getId();
            }
        }
        return null;
    }

    public final MutableLiveData<Throwable> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final MutableLiveData<String> getErrorStringLiveData() {
        return this.errorStringLiveData;
    }

    public final MutableLiveData<Boolean> getProgressLiveData() {
        return this.progressLiveData;
    }

    public final MutableLiveData<String> getCardChangedLiveData() {
        return this.cardChangedLiveData;
    }
}
