package com.valtavik.fidelite.card.presentation.addingcard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;

/**
 * Contract for the add-card form: one input per field, a validate button enabled once all are
 * valid, and validate, which keeps the card typed and asks for its verification.
 */
public abstract class CardFormViewModel extends ViewModel implements OneShotActionSender {
    public abstract ValueStore<String, ValueState<String>> getInpCardNumberVM();

    public abstract ValueStore<String, ValueState<String>> getInpExpirationDateVM();

    public abstract ValueStore<String, ValueState<String>> getInpCvvVM();

    public abstract ValueStore<String, ValueState<String>> getInpHolderNameVM();

    public abstract ValueStore<String, ValueState<String>> getInpCardNameVM();

    public abstract LiveData<Boolean> getValidateEnabled();

    public abstract void validate();
}
