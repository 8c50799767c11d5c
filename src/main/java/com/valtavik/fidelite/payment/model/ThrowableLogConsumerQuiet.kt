package com.valtavik.fidelite.payment.model

import io.reactivex.functions.Consumer
import l.a.a_2

/**
 * Stateless singleton that can be shared by any subscription needing this error handler.
 */
internal object ThrowableLogConsumerQuiet : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        a_2.a(t)
    }
}
