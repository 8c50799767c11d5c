package com.valtavik.fidelite.promo.list;

import com.valtavik.fidelite.presentation.NetworkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpEventHandler extends Lambda implements Function1 {
   public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

   NoOpEventHandler() {
      super(1);
   }

   public final void onEvent(NetworkViewModel.NetworkStatus status) {
   }

   @Override
   public Object invoke(Object value) {
      // The cast only rejects non-null values of other types; null reaches the empty handler.
      onEvent((NetworkViewModel.NetworkStatus) value);
      return Unit.INSTANCE;
   }
}
