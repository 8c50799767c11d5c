/*
 * Koin factory lambda behind the CardViewModel binding. Each call resolves seven collaborators
 * from the scope and passes them to CardViewModelImpl in its constructor order. CardModule
 * registers it as a Factory, so every lookup gets a new view model.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.account.repository.AccountBalanceRepository;
import com.valtavik.fidelite.business.InvoiceListSource;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.card.presentation.CardViewModel;
import com.valtavik.fidelite.card.presentation.CardViewModelImpl;
import com.valtavik.fidelite.card.presentation.CardViewModelSpecificDelegate;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.usecase.DisconnectUseCase;
import com.valtavik.fidelite.usecase.RenewCardUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CardScreenFactory extends Lambda<CardViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CardViewModel> {
    public static final CardScreenFactory INSTANCE = new CardScreenFactory();

    CardScreenFactory() {
        super(2);
    }

    @Override
    public final CardViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Both arguments are checked for null. The parameters are not used after this.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // Each dependency is resolved by type with the default qualifier. The delegate and
        // DisconnectUseCase are Factory bindings, so this view model gets its own copies of them.
        // Java evaluates the arguments left to right, so the first lookup that fails stops
        // construction before any later dependency is resolved.
        return new CardViewModelImpl((UserSessionModel) scope.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (InvoiceListSource) scope.get(Reflection.getOrCreateKotlinClass(InvoiceListSource.class), null, null), (AccountBalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountBalanceRepository.class), null, null), (CardViewModelSpecificDelegate) scope.get(Reflection.getOrCreateKotlinClass(CardViewModelSpecificDelegate.class), null, null), (DisconnectUseCase) scope.get(Reflection.getOrCreateKotlinClass(DisconnectUseCase.class), null, null), (RenewCardUseCase) scope.get(Reflection.getOrCreateKotlinClass(RenewCardUseCase.class), null, null), (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null));
    }
}
