/*
 * Backs PIN progress with a MutableLiveData that getPinProgress hands out directly, so holders can
 * post new counts.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.MutableLiveData;

public final class PinProgressVMImpl implements PinProgressVM {

    private final MutableLiveData<Integer> pinProgress = new MutableLiveData<>();

    @Override
    public MutableLiveData<Integer> getPinProgress() {
        return this.pinProgress;
    }
}
