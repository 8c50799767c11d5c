/*
 * On each PIN result, clears the manager's stored PIN value, publishes the derived PIN (or null
 * for a null PIN) and ends the loading state.
 */
package com.valtavik.fidelite.payment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class PinResultObserver(
    private val pinResult: MutableLiveData<String?>,
    private val manager: FidelityPinManager
) : Observer<String?> {
    override fun onChanged(pin: String?) = handlePin(pin)

    private fun handlePin(pin: String?) {
        manager.setPinValue(null)
        pinResult.value = pin?.let { manager.derivePin(it) }
        manager.isLoading.value = false
    }
}
