/*
 * An Action that does nothing; its one INSTANCE is removeTransactionId's completion callback.
 */
package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import io.reactivex.functions.Action;

final class NoOpCompleteAction implements Action {
    public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

    NoOpCompleteAction() {
    }

    @Override
    public final void run() {
    }
}
