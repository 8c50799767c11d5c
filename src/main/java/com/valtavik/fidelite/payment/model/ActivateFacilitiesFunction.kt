package com.valtavik.fidelite.payment.model

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ActivateFacilitiesFunction(
    private val consumerId: String,
    private val manager: FidelityPinManager,
    private val cardId: String,
    private val pin: String
) : Function<String, CompletableSource> {
    /**
     * Card flags change only after validation completes. An error leaves the cards untouched.
     */
    override fun apply(techData: String): Completable =
        manager.paymentCardService.validatePaymentCardOptions(pin, techData)
            .doOnComplete {
                // A null card list skips everything. An unknown card id still re-emits and stores
                // the list unchanged.
                manager.cards.value?.let { cards ->
                    cards.find { it.id == cardId }?.let {
                        cards.forEach { c -> c.isSelected = false; c.isDefault = false }
                        it.isSelected = true
                        it.isDefault = true
                        // the options validated (those CardRequestsKt authorizes) and their validation
                        it.p4x = true
                        it.pdiff = true
                        it.additionalData?.isValidated = true
                        // As for an added card: the stored default and the payment's card follow.
                        manager.setDefaultCardId(cardId)
                        manager.selectedCard.postValue(it)
                    }
                    // The card was changed in place, so the same list is set again to notify
                    // observers (posted: the provider answers on its own thread).
                    manager.cards.postValue(cards)
                    manager.paymentCardService.storeCards(consumerId, cards)
                }
            }
}
