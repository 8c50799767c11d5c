/*
 * Signs any given value with the payment card service for the consumer id it holds.
 */
package com.valtavik.fidelite.payment.model

internal class ConsumerIdPinMapper(
    private val consumerId: String,
    private val manager: FidelityPinManager,
    items: List<*>,
    details: ValidatedFacilitiesInfos
) : Function1<Any, String> {
    override fun invoke(it: Any): String =
        manager.paymentCardService.generateSignature(consumerId, it)
}
