package com.valtavik.fidelite.promo.list;

import com.valtavik.fidelite.promos.presentation.viewmodel.PromoFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondConfirmationObserver extends Lambda implements Function1 {
   final PromoFragmentViewModel viewModel;
   final PromoFragment fragment;

   SecondConfirmationObserver(PromoFragmentViewModel viewModel, PromoFragment fragment) {
      super(1);
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   public final void onConfirmed(Boolean confirmed) {
      // A null value throws here before the unboxing below.
      Intrinsics.checkExpressionValueIsNotNull(confirmed, "it");
      if(confirmed.booleanValue()) {
         PromoFragment current = this.fragment;
         PromoFragment.access$showNewDiscountActivated(current);
         this.viewModel.handleSecondConfirmation();
      }

   }

   @Override
   public Object invoke(Object value) {
      onConfirmed((Boolean) value);
      return Unit.INSTANCE;
   }
}
