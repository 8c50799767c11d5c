/*
 * Koin factory lambda for RefundPromoViewModel. It resolves five collaborators from the scope and
 * passes them to the view model's constructor. AccountModule declares this definition as Single,
 * so Koin runs invoke only on the first request, and the dependencies resolved then stay with the
 * shared instance.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel;
import com.valtavik.fidelite.business.InvoiceListSource;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class FaqDetailFactory extends Lambda<RefundPromoViewModel> implements Function2<Scope, DefinitionParameters, RefundPromoViewModel> {
   public static final FaqDetailFactory INSTANCE = new FaqDetailFactory();

   FaqDetailFactory() {
      super(2);
   }

   @Override
   public final RefundPromoViewModel invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      InvoiceListSource invoiceListSource = (InvoiceListSource)$receiver.get(Reflection.getOrCreateKotlinClass(InvoiceListSource.class), null, null);
      UserSessionModel userSession = (UserSessionModel)$receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
      ClippedPromoOfferUseCase clippedPromoOfferUseCase = (ClippedPromoOfferUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(ClippedPromoOfferUseCase.class), null, null);
      GetFavoriteStoreUseCase getFavoriteStoreUseCase = (GetFavoriteStoreUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(GetFavoriteStoreUseCase.class), null, null);
      GetReceiptUseCase getReceiptUseCase = (GetReceiptUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(GetReceiptUseCase.class), null, null);
      // Arguments follow the constructor's order: invoice list source, session, clipped-offer use
      // case, favourite-store use case, receipt use case.
      return new RefundPromoViewModel(invoiceListSource, userSession, clippedPromoOfferUseCase, getFavoriteStoreUseCase, getReceiptUseCase);
   }
}
