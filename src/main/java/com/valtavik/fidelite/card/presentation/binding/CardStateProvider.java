/*
 * Exposes an observable state whose values implement StateFlag.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;

public interface CardStateProvider {
    LiveData<? extends StateFlag> getState();
}
