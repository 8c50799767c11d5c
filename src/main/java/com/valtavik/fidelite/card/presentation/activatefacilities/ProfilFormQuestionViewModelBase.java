package com.valtavik.fidelite.card.presentation.activatefacilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;

/**
 * Contract for the question screen's view model: state, loading and error flags are observable,
 * and it also acts as an OneShotActionSender.
 */
public abstract class ProfilFormQuestionViewModelBase extends ViewModel implements OneShotActionSender {
    public abstract ValueStore<String, ValueState<String>> getQuestionState();

    public abstract LiveData<Boolean> isLoading();

    public abstract LiveData<Boolean> getHasError();

    public abstract LiveData<String> getErrorMessage();

    /**
     * Takes no argument.
     */
    public abstract void loadQuestion();

    public abstract void submitAnswer();
}
