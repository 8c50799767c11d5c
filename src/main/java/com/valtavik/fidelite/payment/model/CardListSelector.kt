/*
 * Picks the split fee rates out of a Fees value, unchanged.
 */
package com.valtavik.fidelite.payment.model

internal object CardListSelector : Function1<Fees, List<FeesRate>> {
    override fun invoke(item: Fees): List<FeesRate> = item.split
}
