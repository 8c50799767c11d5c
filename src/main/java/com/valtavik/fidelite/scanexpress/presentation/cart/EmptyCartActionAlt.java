/*
 * Shared no-argument Kotlin function object that performs no work and returns Unit, usable
 * wherever a Function0 callback is required.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCartActionAlt extends Lambda implements Function0 {
   public static final EmptyCartActionAlt INSTANCE = new EmptyCartActionAlt();

   public final void doNothing() {
   }

   EmptyCartActionAlt() {
      // Arity 0 marks the function as taking no arguments.
      super(0);
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
