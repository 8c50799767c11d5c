/*
 * Supplies the card-adding action and the clipped-promotion LiveData, which CardViewModelImpl
 * forwards as its own.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public interface CardViewModelSpecificDelegate {
    void addCard();

    LiveData<Integer> getNbPromosClipped();

    MutableLiveData<Boolean> getDisplayClippedPromos();
}
