/*
 * Logs any throwable it receives at error level through Timber.
 */
package com.valtavik.fidelite.payment.model

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
