/*
 * Action that posts false to a ModifyCardNameViewModelImpl's loading LiveData; setName runs it
 * after the rename request terminates, on success or on error.
 */
package com.valtavik.fidelite.card.presentation.settings;

import io.reactivex.functions.Action;

final class LoadingOffAction implements Action {
    final ModifyCardNameViewModelImpl viewModel;

    LoadingOffAction(String cardIdCache, ModifyCardNameViewModelImpl viewModelImpl) {
        this.viewModel=viewModelImpl;
    }

    @Override
    public final void run() {
        this.viewModel.getLoading().postValue(false);
    }
}
