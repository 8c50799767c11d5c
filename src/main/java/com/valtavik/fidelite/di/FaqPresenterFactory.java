/*
 * Koin factory lambda for PromoClipViewModel. Each call resolves the use case that clips a promo
 * offer and the one for already clipped offers, then passes both to a new view model.
 * AccountModule registers it as a Factory, so every request builds a fresh instance.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.faq.viewmodel.PromoClipViewModel;
import com.valtavik.fidelite.usecase.ClipPromoOfferUseCase;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class FaqPresenterFactory extends Lambda<PromoClipViewModel> implements Function2<Scope, DefinitionParameters, PromoClipViewModel> {
   public static final FaqPresenterFactory INSTANCE = new FaqPresenterFactory();

   FaqPresenterFactory() {
      super(2);
   }

   @Override
   public final PromoClipViewModel invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      ClipPromoOfferUseCase clipPromoOfferUseCase = (ClipPromoOfferUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(ClipPromoOfferUseCase.class), null, null);
      ClippedPromoOfferUseCase clippedPromoOfferUseCase = (ClippedPromoOfferUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(ClippedPromoOfferUseCase.class), null, null);
      return new PromoClipViewModel(clipPromoOfferUseCase, clippedPromoOfferUseCase);
   }
}
