/*
 * Keeps a card list in step with the observed consumer id: a null id sets an empty list, otherwise
 * the manager parses that consumer's cards, publishes them and saves them back.
 */
package com.valtavik.fidelite.payment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class CardListObserver(
    private val cardsLiveData: MutableLiveData<List<BankCard>>,
    private val manager: FidelityPinManager
) : Observer<String?> {
    override fun onChanged(consumerId: String?) = handleCards(consumerId)

    private fun handleCards(consumerId: String?) {
        if (consumerId == null) {
            cardsLiveData.value = emptyList()
        } else {
            val parsedCards = manager.parseCards(consumerId)
            cardsLiveData.value = parsedCards
            manager.saveCards(consumerId, parsedCards)
        }
    }
}
