/*
 * Computes verifiers for the new and the old derived PIN for one consumer and returns them new
 * first, the order PinVerifyFunction passes on to updateVerifier.
 */
package com.valtavik.fidelite.payment.model

import java.util.concurrent.Callable

internal class DerivedPinPairCallable(
    private val newDerivedPin: String,
    private val oldDerivedPin: String,
    private val consumerId: String,
    private val manager: FidelityPinManager,
    pin: String
) : Callable<Pair<String, String>> {
    override fun call(): Pair<String, String> {
        val newVerifier = manager.paymentCardService.generateVerifier(consumerId, newDerivedPin)
        val oldVerifier = manager.paymentCardService.generateVerifier(consumerId, oldDerivedPin)
        return Pair(newVerifier, oldVerifier)
    }
}
