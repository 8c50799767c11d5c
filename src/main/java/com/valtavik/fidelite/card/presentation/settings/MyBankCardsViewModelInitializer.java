/*
 * Serves as the factory for the activity's lazy view model: invoke asks Koin for a
 * MyBankCardsViewModel bound to the lifecycle owner, forwarding the stored qualifier and
 * parameters.
 */
package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the {@link MyBankCardsViewModel} for the given owner on first access. */
public final class MyBankCardsViewModelInitializer extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public MyBankCardsViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // MyBankCardsActivity supplies itself as owner, with a null qualifier and null parameters.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MyBankCardsViewModel.class), qualifier, parameters);
    }
}
