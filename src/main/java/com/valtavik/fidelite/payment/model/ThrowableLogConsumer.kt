package com.valtavik.fidelite.payment.model

import io.reactivex.functions.Consumer
import l.a.a_2

/**
 * Stateless, so one shared instance serves as every subscription's error handler.
 */
internal object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        a_2.a(t)
    }
}
