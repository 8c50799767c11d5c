package com.valtavik.fidelite.card.presentation.addingcard;

import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.BigCardVM;
import com.valtavik.fidelite.card.presentation.binding.FormStateProvider;

/**
 * Contract for the screen shown once a card is added: the card, the payment facilities offered,
 * and the choice between going home and adding another card.
 */
public abstract class CardAddedViewModel extends ViewModel implements OneShotActionSender {
    public abstract FormStateProvider getSDKFacilities();

    public abstract BigCardVM getSdkCardValue();

    public abstract void triggerGoHome();

    public abstract void performAddAnotherCard();
}
