package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import f.c.e0.a_2;

/**
 * Holds no state, so one shared INSTANCE is reused; run does nothing.
 */
final class NoOpCompleteAction implements a_2 {
    public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

    NoOpCompleteAction() {
    }

    @Override
    public final void run() {
    }
}
