/*
 * Shared stateless RxJava Action whose run does nothing, reused through INSTANCE.
 */
package com.valtavik.fidelite.payment.model;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
        //NOP
    }
}
