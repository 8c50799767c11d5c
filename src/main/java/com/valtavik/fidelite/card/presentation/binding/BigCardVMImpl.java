package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataMaps;
import com.valtavik.fidelite.payment.model.BankCard;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u001a\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\n", d2 = {"Lcom/valtavik/fidelite/card/presentation/components/BigCardVMImpl;",
        "Lcom/valtavik/fidelite/card/presentation/components/BigCardVM;", "card", "Landroidx/lifecycle/LiveData;",
        "Lcom/valtavik/fidelite/card/business/BankCard;", "(Landroidx/lifecycle/LiveData;)V", "state",
        "Lcom/valtavik/fidelite/card/presentation/components/BigCardVM$State;", "getState",
        "()Landroidx/lifecycle/LiveData;", "card_sampleProdRelease"}, mv = {1, 1, 15})
public final class BigCardVMImpl extends BigCardVM {

    private final LiveData<BigCardVM.State> state;

    public BigCardVMImpl(LiveData<BankCard> card) {
        Intrinsics.checkParameterIsNotNull(card, "card");
        this.state = LiveDataMaps.map(card, null, CardStateMapper.INSTANCE);
    }

    @Override
    public LiveData<BigCardVM.State> getState() {
        return this.state;
    }
}
