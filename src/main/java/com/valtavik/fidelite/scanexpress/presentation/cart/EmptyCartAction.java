/*
 * Shared no-argument Kotlin function object that does nothing and returns Unit, usable wherever a
 * Function0 callback is required.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCartAction extends Lambda implements Function0 {
   public static final EmptyCartAction INSTANCE = new EmptyCartAction();

   public final void doNothing() {
   }

   EmptyCartAction() {
      // Arity 0 tells the Kotlin runtime this function takes no arguments.
      super(0);
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
