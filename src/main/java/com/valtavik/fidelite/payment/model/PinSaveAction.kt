/*
 * When run, saves the new derived PIN through the manager under the id of the given Me.
 */
package com.valtavik.fidelite.payment.model

import com.valtavik.fidelite.domain.model.Me
import io.reactivex.functions.Action

internal class PinSaveAction(
    private val me: Me,
    private val newDerivedPin: String,
    consumerId: String,
    private val manager: FidelityPinManager,
    oldDerivedPin: String
) : Action {
    override fun run() {
        manager.savePin(me.id, newDerivedPin)
    }
}
