package com.valtavik.fidelite.account.presentation.card;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveDataMaps;

import com.valtavik.fidelite.account.presentation.card.model.FidelityCardVO;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.usecase.RenewCardUseCase;
import com.valtavik.fidelite.usecase.SingleInteractor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u001d\u001a\u00020\u001eH\u0007R\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R5\u0010\u0012\u001a&\u0012\f\u0012\n \u0015*\u0004\u0018\u00010\u00140\u0014 \u0015*\u0012\u0012\f\u0012\n \u0015*\u0004\u0018\u00010\u00140\u0014\u0018\u00010\u00130\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u0017\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\rR\u0017\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0017R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f", d2 = {"Lcom/valtavik/fidelite/account/presentation/card/SettingsCardViewModel;",
        "Landroidx/lifecycle/ViewModel;", "userBusinessModel", "Lcom/valtavik/fidelite/business/UserBusinessModel;",
        "renewCardUsecase", "Lcom/valtavik/fidelite/domain/usecase/RenewCardUsecase;", "errorManager",
        "Lcom/valtavik/fidelite/domain/manager/ErrorManager;",
        "(Lcom/valtavik/fidelite/business/UserBusinessModel;Lcom/valtavik/fidelite/domain/usecase/RenewCardUsecase;Lcom/valtavik/fidelite/domain/manager/ErrorManager;)V",
        "error", "Landroidx/lifecycle/MediatorLiveData;", "", "getError", "()Landroidx/lifecycle/MediatorLiveData;",
        "fidNewId", "Landroidx/lifecycle/MutableLiveData;", "getFidNewId", "()Landroidx/lifecycle/MutableLiveData;",
        "idFidcard", "Landroidx/lifecycle/LiveData;",
        "Lcom/valtavik/fidelite/account/presentation/card/vo/FidelityCardVO;", "kotlin.jvm.PlatformType", "getIdFidcard",
        "()Landroidx/lifecycle/LiveData;", "loading", "", "getLoading", "name", "getName", "renewCard", "",
        "account_jumboProdRelease"}, mv = {1, 1, 15})
public final class SettingsCardViewModel extends ViewModel {
    private final ErrorManager errorManager;
    private final MediatorLiveData<Boolean> loading = new MediatorLiveData<>();
    private final MediatorLiveData<String> error = new MediatorLiveData<>();
    private final MutableLiveData<String> fidNewId;
    private final LiveData<String> name;
    private final LiveData<FidelityCardVO> idFidcard;
    private final UserSessionModel userBusinessModel;
    private final RenewCardUseCase renewCardUsecase;

    public SettingsCardViewModel(UserSessionModel userBusinessModel, RenewCardUseCase renewCardUsecase, ErrorManager errorManager) {
        Intrinsics.checkParameterIsNotNull(userBusinessModel, "userBusinessModel");
        Intrinsics.checkParameterIsNotNull(renewCardUsecase, "renewCardUsecase");
        Intrinsics.checkParameterIsNotNull(errorManager, "errorManager");
        this.userBusinessModel = userBusinessModel;
        this.renewCardUsecase = renewCardUsecase;
        this.errorManager = errorManager;
        this.fidNewId = this.userBusinessModel.getNewFidId();
        this.name = this.userBusinessModel.getName();
        this.idFidcard = Transformations.map(this.userBusinessModel.getMe(), SettingsCardViewModel$idFidcard$1.INSTANCE);
        final class OnLoadingChanged extends Lambda implements kotlin.jvm.functions.Function1 {
            OnLoadingChanged() {
                super(1);
            }

            public final void update(boolean isLoading) {
                SettingsCardViewModel.this.getLoading().postValue(Boolean.valueOf(isLoading));
            }

            @Override
            public Object invoke(Object o1) {
                update(Boolean.TRUE.equals(o1));
                return Unit.INSTANCE;
            }
        }
        LiveDataMaps.addSource(this.loading, this.userBusinessModel.getMe().getLoading(), new OnLoadingChanged());
        final class OnError extends Lambda implements kotlin.jvm.functions.Function1 {
            OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                // The user's error is null while there is none (or once cleared).
                if (it == null) {
                    return;
                }
                SettingsCardViewModel.this.getError().postValue(SettingsCardViewModel.this.errorManager.getErrorMessage(it));
            }
        }
        LiveDataMaps.addSource(this.error, this.userBusinessModel.getMe().getError(), new OnError());
    }

    public final MutableLiveData<String> getFidNewId() {
        return this.fidNewId;
    }

    public final MediatorLiveData<String> getError() {
        return this.error;
    }

    public final LiveData<FidelityCardVO> getIdFidcard() {
        return this.idFidcard;
    }

    public final MediatorLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<String> getName() {
        return this.name;
    }

    @SuppressLint({"CheckResult"})
    public final void renewCard() {
        SingleInteractor.SingleInteractorDefaults.execute$default(this.renewCardUsecase, null, 1, null).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable disposable) {
                SettingsCardViewModel.this.getLoading().postValue(Boolean.valueOf(true));
            }
        }).doOnTerminate(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                SettingsCardViewModel.this.getLoading().postValue(Boolean.valueOf(false));
            }
        }).subscribe(new Consumer<Me>() {
            @Override
            public final void accept(Me me) {
                timber.log.Timber.v("Card renewed: " + me, new Object[0]);
                MutableLiveData<String> newFidId = SettingsCardViewModel.this.userBusinessModel.getNewFidId();
                FidelityCard fidelityCard = me.getFidelityCard();
                newFidId.postValue(fidelityCard != null ? fidelityCard.getId() : null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                SettingsCardViewModel.this.getError().postValue(SettingsCardViewModel.this.errorManager.getErrorMessage(throwable));
                timber.log.Timber.e(throwable, "Error renewing card");
            }
        });
    }
}
