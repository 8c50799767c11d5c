/*
 * Contract for an input that stores a value, normalizes it, and exposes its state as LiveData.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;

public interface ValueStore<D, S extends ValueState<D>> extends CardStateProvider {
    @Override
    LiveData<S> getState();

    D getValue();

    D normalize(D value);

    void setValue(D value);
}
