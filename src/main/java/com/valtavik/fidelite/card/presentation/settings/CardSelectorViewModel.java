/*
 * Abstract contract for a card-selection view model: it exposes a loading flag and a selection
 * store keyed by strings, lets callers select a card by a string or reset, and sends one-shot
 * actions.
 */
package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;

public abstract class CardSelectorViewModel extends ViewModel implements OneShotActionSender {
    public abstract LiveData<Boolean> getLoading();

    public abstract ValueStore<String, ValueState<String>> getSelection();

    public abstract void reset();

    public abstract void selectCard(String str);
}
