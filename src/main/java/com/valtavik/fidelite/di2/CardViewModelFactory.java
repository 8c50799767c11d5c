/*
 * Koin factory lambda behind the InvoiceViewModel binding. Each call resolves a receipt use case
 * and the error manager from the scope and builds a new view model from them.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.card.presentation.InvoiceViewModel;
import com.valtavik.fidelite.card.presentation.TransactionViewModelImpl;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered under InvoiceViewModel but returns TransactionViewModelImpl. Lookups must use the
 * InvoiceViewModel type, since the implementation class has no key of its own.
 */
final class CardViewModelFactory extends Lambda<InvoiceViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, InvoiceViewModel> {
    public static final CardViewModelFactory INSTANCE = new CardViewModelFactory();

    CardViewModelFactory() {
        super(2);
    }

    @Override
    public final InvoiceViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Both arguments are null-checked. The parameters are not used after this.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // Both dependencies are resolved by type on every call. ErrorManager is the same key
        // CardScreenFactory resolves, so whether the two view models share one instance depends on
        // how ErrorManager is bound.
        return new TransactionViewModelImpl((GetReceiptUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetReceiptUseCase.class), null, null), (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null));
    }
}
