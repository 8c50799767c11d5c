package com.valtavik.fidelite.presentation

/**
 * The cart screen's tab badges: the pages it holds report their counts through it.
 */
interface CartActivityEventsListener {

    fun onShoppingListItemNumber(number: Int)

    fun onClippedPromoNumber(number: Int)
}
