/*
 * Abstract contract for the bank-card settings screen: an Android ViewModel that also sends
 * one-shot actions, exposing the add-card box and card selector child models, two LiveData
 * visibility flags, and click handlers for adding a card and modifying the PIN.
 */
package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardVM;
import com.valtavik.fidelite.card.presentation.binding.CardSelectorVM;

public abstract class MyBankCardsViewModel extends ViewModel implements OneShotActionSender {
    public abstract BoxAddMyBankCardVM getBoxAddMyBankCardVM();

    public abstract CardSelectorVM getCardSelectorVM();

    public abstract LiveData<Boolean> getDisplayAddBankCardBtn();

    public abstract LiveData<Boolean> getDisplayManagePinButton();

    public abstract void onClickAddBankCard();

    public abstract void onClickModifyPin();
}
