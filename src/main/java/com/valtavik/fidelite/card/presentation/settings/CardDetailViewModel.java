/*
 * Abstract contract for the card-detail screen: callers set a card id, observe loading,
 * payment-option and facilities-box flags plus the big card binding, and issue modify, delete or
 * facilities-toggle commands whose outcomes arrive as one-shot actions.
 */
package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.BigCardVM;

public abstract class CardDetailViewModel extends ViewModel implements OneShotActionSender {
    public abstract void deleteCard();

    public abstract BigCardVM getBigCardVM();

    public abstract LiveData<Boolean> getLoading();

    public abstract LiveData<Boolean> getPaymentOptionsActivated();

    public abstract LiveData<Boolean> getShoudDisplayPaymentFacilitiesBox();

    public abstract void modifyCard();

    public abstract void setCardId(String str);

    public abstract void togglePaymentFacilities(boolean z);
}
