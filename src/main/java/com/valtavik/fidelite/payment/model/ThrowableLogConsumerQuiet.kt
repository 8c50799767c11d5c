/*
 * Logs each received throwable at error level through Timber, no more.
 */
package com.valtavik.fidelite.payment.model

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ThrowableLogConsumerQuiet : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
