package com.valtavik.fidelite.account.presentation.card;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.business.UserBusinessModel;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.usecase.LinkCardUsecase;

import f.c.e0.g_2;
import f.c.e0.o;
import f.c.w;

import h.h0.d.k_2;
import h.m;
import h.p;

@m(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0014\u001a\u0004\u0018\u00010\tJ\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\tH\u0007R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000bR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u000bR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u000bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/valtavik/fidelite/account/presentation/card/SettingsChangeCardViewModel;",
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
    private final UserBusinessModel userBusinessModel;

    public SettingsChangeCardViewModel(UserBusinessModel userBusinessModel, LinkCardUsecase linkCardUsecase) {
        k_2.b(userBusinessModel, "userBusinessModel");
        k_2.b(linkCardUsecase, "linkCardUsecase");
        this.userBusinessModel = userBusinessModel;
        this.linkCardUsecase = linkCardUsecase;
        this.cardChangedLiveData = this.userBusinessModel.getNewFidId();
    }

    @SuppressLint({"CheckResult"})
    public final void linkCard(String fid) {
        k_2.b(fid, "fid");
        this.linkCardUsecase.execute(new LinkCardUsecase.Param(fid)).a(new o() {
            public final w apply(p it) {
                return SettingsChangeCardViewModel.this.userBusinessModel.getMe().refresh(true);
            }

            @Override
            public Object apply(Object o1) {
                return apply((p) o1);
            }
        }).b(new g_2<f.c.c0.b_2>() {
            @Override
            public final void a(f.c.c0.b_2 disposable) {
                SettingsChangeCardViewModel.this.getProgressLiveData().a(Boolean.valueOf(true));
            }
        }).a(new f.c.e0.a_2() {
            @Override
            public final void run() {
                SettingsChangeCardViewModel.this.getProgressLiveData().a(Boolean.valueOf(false));
            }
        }).a(new g_2<Me>() {
            @Override
            public final void a(Me me) {
                l.a.a_2.a("Change fid " + me, new Object[0]);
                MutableLiveData<String> newFidId = SettingsChangeCardViewModel.this.userBusinessModel.getNewFidId();
                FidelityCard fidelityCard = me.getFidelityCard();
                newFidId.a(fidelityCard != null ? fidelityCard.getId() : null);
            }
        }, new g_2<Throwable>() {
            @Override
            public final void a(Throwable throwable) {
                SettingsChangeCardViewModel.this.getErrorLiveData().a(throwable);
                l.a.a_2.a(throwable);
            }
        });
    }

    public final String getFidId() {
        Me me = (Me) this.userBusinessModel.getMe().a();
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
