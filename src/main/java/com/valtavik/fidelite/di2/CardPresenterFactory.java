/*
 * Koin factory lambda behind the CardViewModelSpecificDelegate binding. For each lookup it
 * resolves ClippedPromoOfferUseCase from the calling scope and wraps it in a new
 * CardViewModelSpecificDelegateImpl.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.card.presentation.CardViewModelSpecificDelegate;
import com.valtavik.fidelite.card.presentation.CardViewModelSpecificDelegateImpl;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CardPresenterFactory extends Lambda<CardViewModelSpecificDelegate> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CardViewModelSpecificDelegate> {
    public static final CardPresenterFactory INSTANCE = new CardPresenterFactory();

    CardPresenterFactory() {
        super(2);
    }

    @Override
    public final CardViewModelSpecificDelegate invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Both arguments must be non-null, or the check throws. After this check the parameters
        // are not used again.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // The use case is looked up by type alone, with no qualifier and no parameters. If nothing
        // is bound to it, the lookup throws and no delegate is built.
        return new CardViewModelSpecificDelegateImpl((ClippedPromoOfferUseCase) scope.get(Reflection.getOrCreateKotlinClass(ClippedPromoOfferUseCase.class), null, null));
    }
}
