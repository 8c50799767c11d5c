package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import f.c.e0.a_2;

/**
 * Holds no state, so one shared INSTANCE serves every subscription; run does nothing.
 */
final class NoOpRunAction implements a_2 {
    public static final NoOpRunAction INSTANCE = new NoOpRunAction();

    NoOpRunAction() {
    }

    @Override
    public final void run() {
    }
}
