package com.valtavik.fidelite.promo.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared stateless instance; invoking it has no effect and returns Unit.
 */
final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public final void invokeNoOp() {
   }

   @Override
   public Object invoke() {
      this.invokeNoOp();
      return Unit.INSTANCE;
   }
}
