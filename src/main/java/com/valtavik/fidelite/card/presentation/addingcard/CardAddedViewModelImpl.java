/*
 * Backs the card-added screen. The constructor reads the payment configuration and the last added
 * card from PaymentBusinessModel once, wrapping them in a facilities icon model and a large card
 * model. The two buttons only post one-shot actions, which the screen's binding reacts to.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.binding.BigCardVM;
import com.valtavik.fidelite.card.presentation.binding.BigCardVMImpl;
import com.valtavik.fidelite.card.presentation.binding.FormStateProvider;
import com.valtavik.fidelite.card.presentation.binding.PaymentFacilitiesIconsViewModel;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

/**
 * Shows the card added last and the payment facilities of the configuration; "OK" ends the flow
 * (Done), "another card" opens the add-card form again (AddCard).
 */
public final class CardAddedViewModelImpl extends CardAddedViewModel {
    /**
     * Written with setValue, so triggerGoHome and performAddAnotherCard must be called on the main
     * thread.
     */
    private final MutableLiveData<OneShotAction> actions = new MutableLiveData<>();
    private final PaymentFacilitiesIconsViewModel facilities;
    private final BigCardVMImpl card;

    public CardAddedViewModelImpl(PaymentBusinessModel paymentBusinessModel) {
        this.facilities = new PaymentFacilitiesIconsViewModel(paymentBusinessModel.getPaymentConfiguration());
        this.card = new BigCardVMImpl(paymentBusinessModel.getLastAddedCard());
    }

    @Override
    public LiveData<OneShotAction> getActions() {
        return actions;
    }

    @Override
    public FormStateProvider getSDKFacilities() {
        return facilities;
    }

    @Override
    public BigCardVM getSdkCardValue() {
        return card;
    }

    @Override
    public void triggerGoHome() {
        // Done ends the flow for the screen observing getActions.
        actions.setValue(OneShotAction.Done.INSTANCE);
    }

    @Override
    public void performAddAnotherCard() {
        // AddCard asks the observing screen to open the add-card form again.
        actions.setValue(OneShotAction.AddCard.INSTANCE);
    }
}
