package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveDataMaps;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentConfiguration;
import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B'\u0012\u0012\u0010\u0003\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u0004\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u0004\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0019\u001a\u00020\u001aH\u0016R\u0014\u0010\n\u001a\u00020\u000bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0011\u00a8\u0006\u001b", d2 = {"Lcom/valtavik/fidelite/card/presentation/components/BoxAddMyBankCardVMImpl;",
        "Lcom/valtavik/fidelite/card/presentation/components/BoxAddMyBankCardVM;", "Lorg/koin/core/KoinComponent;",
        "cards", "Landroidx/lifecycle/LiveData;", "", "Lcom/valtavik/fidelite/card/business/BankCard;",
        "paymentConfiguration", "Lcom/valtavik/fidelite/card/business/PaymentConfiguration;",
        "(Landroidx/lifecycle/LiveData;Landroidx/lifecycle/LiveData;)V", "boxPaymentFacilitiesIconsVM",
        "Lcom/valtavik/fidelite/card/presentation/components/BoxPaymentFacilitiesIconsVMImpl;",
        "getBoxPaymentFacilitiesIconsVM",
        "()Lcom/valtavik/fidelite/card/presentation/components/BoxPaymentFacilitiesIconsVMImpl;",
        "displayPaymentFacilitiesInfos", "", "getDisplayPaymentFacilitiesInfos", "()Landroidx/lifecycle/LiveData;",
        "oneShotAction", "Landroidx/lifecycle/MutableLiveData;",
        "Lcom/valtavik/fidelite/card/presentation/OneShotAction;", "getOneShotAction",
        "()Landroidx/lifecycle/MutableLiveData;", "visible", "getVisible", "onAddClicked", "", "card_sampleProdRelease"}, mv = {1,
        1, 15})
public final class BoxAddMyBankCardVMImpl extends BoxAddMyBankCardVM implements KoinComponent {

    private final MutableLiveData<OneShotAction> oneShotAction = new MutableLiveData<>();

    private final LiveData<Boolean> displayPaymentFacilitiesInfos;
    private final LiveData<Boolean> visible;
    private final PaymentFacilitiesIconsViewModel boxPaymentFacilitiesIconsVM;

    public BoxAddMyBankCardVMImpl(LiveData<List<BankCard>> cards, LiveData<PaymentConfiguration> paymentConfiguration) {
        Intrinsics.checkParameterIsNotNull(cards, "cards");
        Intrinsics.checkParameterIsNotNull(paymentConfiguration, "paymentConfiguration");
        this.displayPaymentFacilitiesInfos = LiveDataMaps.map(cards, Boolean.FALSE, EmptyCardsMapper.INSTANCE);
        this.visible = LiveDataMaps.map(paymentConfiguration, Boolean.FALSE, AlwaysVisibleMapper.INSTANCE);
        this.boxPaymentFacilitiesIconsVM = new PaymentFacilitiesIconsViewModel(paymentConfiguration);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public PaymentFacilitiesIconsViewModel getBoxPaymentFacilitiesIconsVM() {
        return this.boxPaymentFacilitiesIconsVM;
    }

    @Override
    public LiveData<Boolean> getVisible() {
        return this.visible;
    }

    @Override
    public LiveData<Boolean> getDisplayPaymentFacilitiesInfos() {
        return this.displayPaymentFacilitiesInfos;
    }

    @Override
    public MutableLiveData<OneShotAction> getActions() {
        return this.oneShotAction;
    }

    @Override
    public void onAddClicked() {
        getActions().postValue(((PaymentApplicativeModel) getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(PaymentApplicativeModel.class), null, null)).wantAddCardAction());
    }
}
