/*
 * Contract for view models that publish one-shot UI actions through a LiveData.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LiveData;

public interface OneShotActionSender {
    LiveData<OneShotAction> getActions();
}
