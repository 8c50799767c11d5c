/*
 * Defers a facilities activation request for one card: when invoked, it asks the payment
 * applicative model for the activation action and publishes it on the view model's action stream.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.payment.model.BankCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestFacilitiesLambda extends Lambda implements Function0 {
    final BankCard card;
    final CardDetailViewModelImpl viewModel;

    RequestFacilitiesLambda(BankCard card, CardDetailViewModelImpl viewModel, boolean state) {
        super(0);
        this.card = card;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        requestFacilities();
        return Unit.INSTANCE;
    }

    public final void requestFacilities() {
        // setValue must run on the main thread.
        viewModel.getActions().setValue(viewModel.getPaymentApplicativeModel().startActivatePaymentOptions(card.getId()));
    }
}
