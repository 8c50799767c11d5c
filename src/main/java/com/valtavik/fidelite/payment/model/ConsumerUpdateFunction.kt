/*
 * Stores the consumer returned by the server under the given id, then sets the
 * CONSUMER_UPDATED_WITH_DETAILS flag; if updateConsumer throws, the flag stays unset and the
 * stream gets the error.
 */
package com.valtavik.fidelite.payment.model

import com.valtavik.fidelite.card.data.network.UpdateConsumerResponseConsumer
import io.reactivex.functions.Function

internal class ConsumerUpdateFunction(
    private val consumerId: String,
    private val manager: FidelityPinManager,
    items: List<*>,
    details: ValidatedFacilitiesInfos
) : Function<UpdateConsumerResponseConsumer, Unit> {
    override fun apply(response: UpdateConsumerResponseConsumer) =
        saveServerConsumer(response)

    private fun saveServerConsumer(serverConsumer: UpdateConsumerResponseConsumer) {
        manager.paymentCardService.updateConsumer(consumerId, serverConsumer)
        manager.saveFlag("CONSUMER_UPDATED_WITH_DETAILS", true)
    }
}
