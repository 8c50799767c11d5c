/*
 * Sends the pair's first and second verifiers, in that order, to CardRequestsKt.updateVerifier,
 * giving it a lambda that signs each value for the stored consumer id.
 */
package com.valtavik.fidelite.payment.model

import com.valtavik.fidelite.card.data.network.CardRequestsKt
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class PinVerifyFunction(
    private val consumerId: String,
    private val manager: FidelityPinManager,
    newDerivedPin: String
) : Function<Pair<String, String>, Completable> {
    override fun apply(verifiers: Pair<String, String>): Completable =
        CardRequestsKt.updateVerifier(
            manager.cardApiService,
            verifiers.first,
            verifiers.second
        ) { manager.paymentCardService.generateSignature(consumerId, it) }
}
