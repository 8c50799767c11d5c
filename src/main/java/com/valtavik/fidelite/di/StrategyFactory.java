/*
 * Koin factory lambda for AccountWebViewModel. Each call resolves the disconnect use case and the
 * user session from the scope and passes them to a new view model; AccountModule registers it as a
 * Factory.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.usecase.DisconnectUseCase;
import com.valtavik.fidelite.settings.ui.accountweb.AccountWebViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StrategyFactory extends Lambda<AccountWebViewModel> implements Function2<Scope, DefinitionParameters, AccountWebViewModel> {
   public static final StrategyFactory INSTANCE = new StrategyFactory();

   StrategyFactory() {
      super(2);
   }

   @Override
   public final AccountWebViewModel invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      DisconnectUseCase disconnectUseCase = (DisconnectUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(DisconnectUseCase.class), null, null);
      UserSessionModel userSession = (UserSessionModel)$receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
      return new AccountWebViewModel(disconnectUseCase, userSession);
   }
}
