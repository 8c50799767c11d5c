/*
 * Shared one-argument Kotlin function object that accepts a ScanExpressCartItem, does nothing with
 * it and returns Unit.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart;

import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyCartItemAction extends Lambda implements Function1 {
   public static final EmptyCartItemAction INSTANCE = new EmptyCartItemAction();

   EmptyCartItemAction() {
      super(1);
   }

   public final void invoke(ScanExpressCartItem it) {
      // The only effect is rejecting a null item.
      Intrinsics.checkParameterIsNotNull(it, "it");
   }

   @Override
   public Object invoke(Object item) {
      this.invoke((ScanExpressCartItem) item);
      return Unit.INSTANCE;
   }
}
