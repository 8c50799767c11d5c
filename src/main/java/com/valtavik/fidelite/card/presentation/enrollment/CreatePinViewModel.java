package com.valtavik.fidelite.card.presentation.enrollment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.PinKeyboardVM;
import com.valtavik.fidelite.card.presentation.binding.PinProgressVM;

/**
 * Contract for choosing the payment PIN: typed on the keyboard, then typed again to confirm; the
 * message says what to do next.
 */
public abstract class CreatePinViewModel extends ViewModel implements OneShotActionSender {
    public abstract PinKeyboardVM getKeyboard();

    public abstract PinProgressVM getPinProgress();

    public abstract LiveData<String> getMessage();

    public abstract LiveData<Boolean> getLoading();
}
