package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.binding.PinKeyboardVM;
import com.valtavik.fidelite.card.presentation.binding.PinProgressVM;

/**
 * Card screen model that is also a one-shot sender, so screens can bind its actions.
 */
public abstract class CardViewModel2 extends ViewModel implements OneShotActionSender {
    public abstract PinKeyboardVM getCagnotte();

    public abstract PinProgressVM getCardState();

    public abstract LiveData<Boolean> getLoading();

    public abstract LiveData<String> getMessage();

    /** The payment barcode, set once the right PIN is typed. */
    public abstract LiveData<String> getPaymentBarcode();

    public abstract void refresh();

    /** The user forgot the PIN: the payment registration is dropped. */
    public abstract void onPinLost();
}
