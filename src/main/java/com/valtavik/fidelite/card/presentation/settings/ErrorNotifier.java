package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.card.presentation.OneShotAction;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Error handler for the rename request. It hands the throwable to Timber.e, then reports an Error
 * action.
 */
final class ErrorNotifier<T> implements Consumer<Throwable> {
    final ModifyCardNameViewModelImpl viewModel;

    ErrorNotifier(String cardIdCache, ModifyCardNameViewModelImpl viewModelImpl) {
        this.viewModel=viewModelImpl;
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable);
        // A null throwable yields an Error with a null message.
        this.viewModel.getActions().postValue(new OneShotAction.Error(throwable != null ? throwable.getMessage() : null));
    }
}
