/*
 * Removes a card locally first, then on the server. The filtered list replaces the shared one and
 * is stored, and the server delete runs on the manager's scheduler without being awaited, with its
 * errors only logged. When no cards remain, the consumer's cards are also cleared.
 */
package com.valtavik.fidelite.payment.model

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.concurrent.Callable

internal class DeleteCardCallable(
    private val cardsList: List<BankCard>,
    private val consumerId: String,
    private val manager: FidelityPinManager,
    private val cardId: String
) : Callable<Unit> {
    override fun call() = removeCard()

    private fun removeCard() {
        val remaining = cardsList.filterNot { it.id == cardId }
        manager.cards.value = remaining
        manager.paymentCardService.storeCards(consumerId, remaining)
        manager.cardApiService.deleteCard(
            manager.paymentCardService.generateSignature(consumerId, null),
            cardId
        ).subscribeOn(manager.scheduler)
            .subscribe(Action { }, Consumer(Timber::e))
        if (remaining.isEmpty()) manager.clearCards(consumerId)
    }
}
