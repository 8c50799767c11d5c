/*
 * Supplies CardAddedViewModel through Koin's ViewModel extension for a lifecycle owner, so it can
 * serve as the initializer of a Kotlin lazy property and the model is fetched on first access.
 * Unlike a plain root-scope lookup, the owner is passed along so the ViewModel is tied to that
 * owner.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final LifecycleOwner $this_viewModel;

    /**
     * CardAddedActivity passes itself as the owner, with null qualifier and parameters.
     */
    public ViewModelFactory(LifecycleOwner lifecycleOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(CardAddedViewModel.class), qualifier, parameters);
    }
}
