/*
 * PIN entry count; PinProgressBindingsKt enables indicators one through four from it.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;

public interface PinProgressVM {
    LiveData<Integer> getPinProgress();
}
