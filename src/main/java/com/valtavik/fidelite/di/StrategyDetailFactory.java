/*
 * Koin factory lambda that builds a StrategyDetailPresenter from the user session, the
 * clipped-offer use case and the favourite-store use case resolved from the scope. AccountModule
 * registers it as a Factory under the AccountWebPresenter type, so each lookup of that type runs
 * this method and yields a new presenter.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.settings.ui.strategy.StrategyDetailPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StrategyDetailFactory extends Lambda<StrategyDetailPresenter> implements Function2<Scope, DefinitionParameters, StrategyDetailPresenter> {
   public static final StrategyDetailFactory INSTANCE = new StrategyDetailFactory();

   StrategyDetailFactory() {
      super(2);
   }

   @Override
   public final StrategyDetailPresenter invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      UserSessionModel userSession = (UserSessionModel)$receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
      ClippedPromoOfferUseCase clippedPromoOfferUseCase = (ClippedPromoOfferUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(ClippedPromoOfferUseCase.class), null, null);
      GetFavoriteStoreUseCase getFavoriteStoreUseCase = (GetFavoriteStoreUseCase)$receiver.get(Reflection.getOrCreateKotlinClass(GetFavoriteStoreUseCase.class), null, null);
      return new StrategyDetailPresenter(userSession, clippedPromoOfferUseCase, getFavoriteStoreUseCase);
   }
}
