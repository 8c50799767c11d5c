/*
 * Koin factory lambda for SettingsChangeCardViewModel: each call resolves the user session and the
 * card-linking use case from the given scope and passes them to a new view model.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.card.SettingsChangeCardViewModel;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.usecase.LinkCardUsecase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CardDetailFactory extends Lambda<SettingsChangeCardViewModel> implements Function2<Scope, DefinitionParameters, SettingsChangeCardViewModel> {
   public static final CardDetailFactory INSTANCE = new CardDetailFactory();

   CardDetailFactory() {
      super(2);
   }

   @Override
   public final SettingsChangeCardViewModel invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      UserSessionModel userSession = (UserSessionModel)$receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
      LinkCardUsecase linkCardUsecase = (LinkCardUsecase)$receiver.get(Reflection.getOrCreateKotlinClass(LinkCardUsecase.class), null, null);
      return new SettingsChangeCardViewModel(userSession, linkCardUsecase);
   }
}
