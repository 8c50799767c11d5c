/*
 * Turns a card id from the payment provider into the stored default card. apply posts a verifying
 * status, fetches the card with a consumer signature, then saves the card, appends it to the
 * shared list and marks it alone as default and selected. A failed fetch posts a failure status
 * instead.
 */
package com.valtavik.fidelite.payment.model

import android.webkit.WebView
import com.valtavik.fidelite.card.data.network.GetCardResponse
import io.reactivex.Single
import io.reactivex.functions.Function

internal class AddCardFunction(
    private val consumerId: String,
    private val manager: FidelityPinManager,
    cardCandidate: PaymentBusinessModel.CardCandidate,
    webViewReference: WebView
) : Function<String, Single<GetCardResponse>> {
    override fun apply(cardId: String): Single<GetCardResponse> {
        // Set before the request starts, so the UI reflects the server check while it runs. Posted:
        // the payment provider's answer calls this off the main thread.
        manager.addCardStatus.postValue(PaymentBusinessModel.AddCardStatus.VerifyingCardOnServer.INSTANCE)
        return manager.cardApiService.getCard(
            manager.paymentCardService.generateSignature(consumerId, null),
            cardId
        ).doOnSuccess { response ->
            val card = response.paymentCard.toBankCard()
            manager.paymentCardService.storeCard(consumerId, card)
            // A null list yields just the new card.
            val cards = manager.cards.value.orEmpty() + card
            manager.setDefaultCardId(card.id)
            cards.forEach {
                // Identity check: if the list already held a card with the same id, that older
                // copy is cleared, not marked.
                it.isDefault = it === card
                it.isSelected = it === card
            }
            manager.cards.postValue(cards)
            manager.selectedCard.postValue(card)
        }.doOnError {
            manager.addCardStatus.postValue(PaymentBusinessModel.AddCardStatus.FailCardOnServer.INSTANCE)
        }
    }
}
