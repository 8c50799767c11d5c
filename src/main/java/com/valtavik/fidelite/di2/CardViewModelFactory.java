package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.card.presentation.InvoiceViewModel;
import com.valtavik.fidelite.card.presentation.ReceiptViewModelImpl;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered under InvoiceViewModel but returns ReceiptViewModelImpl. Lookups must use the
 * InvoiceViewModel type, since the implementation class has no key of its own.
 */
final class CardViewModelFactory extends Lambda<InvoiceViewModel> implements Function2<j.b.b.m.a_2, j.b.b.j.a_2, InvoiceViewModel> {
    public static final CardViewModelFactory INSTANCE = new CardViewModelFactory();

    CardViewModelFactory() {
        super(2);
    }

    @Override
    public final InvoiceViewModel invoke(j.b.b.m.a_2 scope, j.b.b.j.a_2 parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        return new ReceiptViewModelImpl((GetReceiptUseCase) scope.a(Reflection.getOrCreateKotlinClass(GetReceiptUseCase.class), null, null), (ErrorManager) scope.a(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null));
    }
}
