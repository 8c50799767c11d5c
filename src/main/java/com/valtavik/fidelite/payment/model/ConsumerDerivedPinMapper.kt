/*
 * Maps any value to the payment card service's signature of it for the stored consumer id.
 */
package com.valtavik.fidelite.payment.model

internal class ConsumerDerivedPinMapper(
    private val consumerId: String,
    private val manager: FidelityPinManager,
    pin: String,
    lastCardSum: String
) : Function1<Any, String> {
    override fun invoke(it: Any): String =
        manager.paymentCardService.generateSignature(consumerId, it)
}
