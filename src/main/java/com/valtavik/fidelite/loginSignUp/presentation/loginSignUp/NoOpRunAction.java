/*
 * An empty Action whose shared INSTANCE serves as removeFavoriteStore's completion callback.
 */
package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import io.reactivex.functions.Action;

final class NoOpRunAction implements Action {
    public static final NoOpRunAction INSTANCE = new NoOpRunAction();

    NoOpRunAction() {
    }

    @Override
    public final void run() {
    }
}
