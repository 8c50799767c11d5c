/*
 * Accepts a Boolean result and discards it, doing nothing.
 */
package com.valtavik.fidelite.payment.model

import io.reactivex.functions.Consumer

internal object IgnoreBooleanConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) = Unit
}
