/*
 * Contract for the add-bank-card box. It gives visibility and info flags, an icons model, and a
 * click hook.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;
import com.valtavik.fidelite.card.presentation.OneShotActionSender;

public abstract class BoxAddMyBankCardVM implements OneShotActionSender {

    public abstract PaymentFacilitiesIconsViewModel getBoxPaymentFacilitiesIconsVM();

    public abstract LiveData<Boolean> getVisible();

    /**
     * BoxAddMyBankCardVMImpl derives this flag from whether the card list is empty.
     */
    public abstract LiveData<Boolean> getDisplayPaymentFacilitiesInfos();

    public abstract void onAddClicked();
}
