/*
 * Picks the deferred values out of a Fees value, unchanged.
 */
package com.valtavik.fidelite.payment.model

internal object FloatListSelector : Function1<Fees, List<Float>> {
    override fun invoke(item: Fees): List<Float> = item.deferred
}
