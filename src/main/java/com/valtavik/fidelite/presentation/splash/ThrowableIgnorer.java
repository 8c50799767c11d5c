package com.valtavik.fidelite.presentation.splash;

import io.reactivex.functions.Consumer;

// Swallows errors raised by the first-launch check
final class ThrowableIgnorer<T> implements Consumer<Throwable> {
   public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

   /**
    * Empty body: the error is dropped, not logged or rethrown.
    */
   public final void accept(Throwable error) {
   }
}
