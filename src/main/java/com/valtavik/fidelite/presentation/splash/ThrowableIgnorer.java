package com.valtavik.fidelite.presentation.splash;

import f.c.e0.g_2;

// Swallows errors raised by the first-launch check
final class ThrowableIgnorer<T> implements g_2<Throwable> {
   public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

   /**
    * Empty body: the error is dropped, not logged or rethrown.
    */
   public final void a(Throwable error) {
   }
}
