/*
 * Completion callback for the rename request that posts the Success singleton to the view model's
 * actions LiveData; the loading flag is cleared separately by LoadingOffAction.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.card.presentation.OneShotAction;

import io.reactivex.functions.Action;

final class SuccessNotifier implements Action {
    final ModifyCardNameViewModelImpl viewModel;

    SuccessNotifier(String cardIdCache, ModifyCardNameViewModelImpl viewModelImpl) {
        this.viewModel=viewModelImpl;
    }

    @Override
    public final void run() {
        this.viewModel.getActions().postValue(OneShotAction.Success.INSTANCE);
    }
}
