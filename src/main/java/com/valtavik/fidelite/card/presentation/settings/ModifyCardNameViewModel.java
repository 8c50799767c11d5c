package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.NonEmptyInput;

/**
 * Contract for the screen that renames one bank card: the card is chosen with setCardId, the new
 * name is typed into the name input and sent with setName.
 */
public abstract class ModifyCardNameViewModel extends ViewModel implements OneShotActionSender {
    public abstract void setCardId(String cardId);

    public abstract NonEmptyInput getInpCardNameVM();

    public abstract LiveData<Boolean> getLoading();

    public abstract void setName();
}
