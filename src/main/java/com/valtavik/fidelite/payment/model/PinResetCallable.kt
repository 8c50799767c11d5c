/*
 * Sets the remaining PIN tries stored under this consumer's tries key back to 3.
 */
package com.valtavik.fidelite.payment.model

import java.util.concurrent.Callable

internal class PinResetCallable(
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Unit> {
    override fun call() = resetTries()

    private fun resetTries() {
        manager.setRemainingTries(manager.triesKey(consumerId), 3)
    }
}
