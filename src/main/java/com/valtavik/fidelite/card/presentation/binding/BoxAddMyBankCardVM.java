package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;
import com.valtavik.fidelite.card.presentation.ActionEventSource;

public abstract class BoxAddMyBankCardVM implements ActionEventSource {

    public abstract BoxPaymentFacilitiesIconsVMImpl getBoxPaymentFacilitiesIconsVM();

    public abstract LiveData<Boolean> getVisible();

    public abstract LiveData<Boolean> getDisplayPaymentFacilitiesInfos();

    /**
     * The implementation posts the action from PaymentApplicativeModel to its one-shot action
     * stream.
     */
    public abstract void onAddClicked();
}
