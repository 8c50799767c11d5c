package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.card.presentation.OneShotAction;

import f.c.e0.Consumer;

import l.a.a_2;

/**
 * Error handler for the rename request. It hands the throwable to a_2.a, then reports an Error
 * action.
 */
final class ErrorNotifier<T> implements Consumer<Throwable> {
    final ModifyCardNameViewModelImpl viewModel;

    ErrorNotifier(String cardIdCache, ModifyCardNameViewModelImpl viewModelImpl) {
        this.viewModel=viewModelImpl;
    }

    @Override
    public final void accept(Throwable throwable) {
        a_2.a(throwable);
        // A null throwable yields an Error with a null message.
        this.viewModel.getOneShotAction().a(new OneShotAction.Error(throwable != null ? throwable.getMessage() : null));
    }
}
