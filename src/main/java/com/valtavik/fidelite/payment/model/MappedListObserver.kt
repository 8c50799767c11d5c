/*
 * Each time the observed list changes, the manager maps it and the float result replaces the
 * output value, on the observer's main-thread callback.
 */
package com.valtavik.fidelite.payment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class MappedListObserver(
    private val output: MutableLiveData<List<Float>>,
    private val manager: FidelityPinManager
) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>) = handleList(items)

    private fun handleList(items: List<Any>) {
        output.value = manager.mapList(items)
    }
}
