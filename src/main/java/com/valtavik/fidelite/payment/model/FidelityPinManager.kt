package com.valtavik.fidelite.payment.model

import com.valtavik.fidelite.domain.model.Me
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

/**
 * Removes the stored PIN data of the given consumer.
 */
internal class ClearPinDataCallable(
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Unit> {

    override fun call() {
        manager.clearPinData(consumerId)
    }
}

/**
 * Enrolls the fidelity card of [me] for [consumerId]. Fails when the user has no card id.
 */
internal class EnrollCardFunction(
    val manager: FidelityPinManager,
    val me: Me,
    val consumerId: String,
    val derivedPin: String
) : Function<Boolean, CompletableSource> {

    override fun apply(it: Boolean): CompletableSource {
        val cardId = me.fidelityCard?.id
        return if (cardId != null) {
            // The consumer id and derived PIN are stored only when this enrollment succeeds.
            manager.enrollCard(consumerId, cardId, PinEnrolledAction(this))
        } else {
            // Stored PIN data is dropped before failing, so a user without a card id keeps no PIN
            // state.
            manager.clearPinData(consumerId)
            Completable.error(IllegalStateException("Informations utilisteur incompl\u00e8te"))
        }
    }
}

/**
 * Stores the consumer id and the derived PIN for the user once enrollment succeeded.
 */
internal class PinEnrolledAction(private val source: EnrollCardFunction) : () -> Unit {

    override fun invoke() {
        source.manager.storeConsumerId(source.me.id, source.consumerId)
        source.manager.storeDerivedPin(source.me.id, source.derivedPin)
        // The listener is called only after both values are stored.
        source.manager.enrollmentListener.onEnrolled(source.consumerId)
    }
}

/**
 * Returns the remaining PIN attempts of the consumer (3 when none are stored).
 */
internal class RemainingAttemptsCallable(
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Int> {

    override fun call(): Int {
        val key = manager.attemptsKey(consumerId)
        return manager.readAttempts(key, 3)
    }
}

/**
 * Uses one PIN attempt and returns how many are left.
 */
internal class ConsumeAttemptCallable(
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Int> {

    override fun call(): Int {
        val key = manager.attemptsKey(consumerId)
        val attempts = manager.readAttempts(key, 3)
        val remaining = attempts - 1
        // With the default of 3, reads go 3 → writes 2, 2 → writes 1, then 1 → clears the PIN data
        // and returns 0. A stored count of 0 is never written.
        if (attempts == 1) {
            // Last attempt used: the stored PIN data is dropped
            manager.clearPinData(consumerId)
        } else {
            manager.writeAttempts(key, remaining)
        }
        return remaining
    }
}

/**
 * Saves the PIN record of the consumer and re-emits the current PIN state.
 */
internal class SaveCardCallable(
    private val record: PinRecord,
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Unit> {

    override fun call() {
        manager.pinRecordStore.save(consumerId, record)
        // Reassigning the current value pushes the state to observers again after the save.
        manager.pinState.value = manager.pinState.value
    }
}
