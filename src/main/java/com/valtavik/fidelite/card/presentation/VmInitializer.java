/*
 * Kotlin zero-argument lambda that resolves a MyTransactionsViewModel through Koin for the
 * captured lifecycle owner, qualifier and parameter supplier. MyTransactionsActivity wraps it in
 * lazy, so invoke runs when getVm is first called.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VmInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
    final LifecycleOwner $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;
    
    public VmInitializer(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 $parameters) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = qualifier;
        this.$parameters = $parameters;
    }
    
    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // The activity passes null for both the qualifier and the parameters. Scoping the view
        // model to the owner is left to Koin's getViewModel.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MyTransactionsViewModel.class), qualifier, parameters);
    }
}
