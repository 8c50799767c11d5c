/*
 * Koin factory lambda for SettingsCardViewModel. Each call resolves the user session, the
 * card-renewal use case and the error manager from the scope and passes them, in that order, to a
 * new view model.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.card.SettingsCardViewModel;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.usecase.RenewCardUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CardFactory extends Lambda<SettingsCardViewModel> implements Function2<Scope, DefinitionParameters, SettingsCardViewModel> {
   public static final CardFactory INSTANCE = new CardFactory();

   CardFactory() {
      super(2);
   }

   @Override
   public final SettingsCardViewModel invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      UserSessionModel userSession = (UserSessionModel)$receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
      RenewCardUseCase renewCardUseCase = (RenewCardUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(RenewCardUseCase.class), null, null);
      ErrorManager errorManager = (ErrorManager)$receiver.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
      return new SettingsCardViewModel(userSession, renewCardUseCase, errorManager);
   }
}
