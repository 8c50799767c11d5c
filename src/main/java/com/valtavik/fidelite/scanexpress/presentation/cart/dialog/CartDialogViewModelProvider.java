/*
 * Supplies CartDialogViewModel on demand. invoke passes the stored lifecycle owner, optional
 * qualifier and optional parameter function to Koin's getViewModel, so the view model is resolved
 * only when a lazy holder first calls it.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the cart dialog view model for the given lifecycle owner
 */

public final class CartDialogViewModelProvider extends Lambda implements Function0 {

    final LifecycleOwner lifecycleOwner;

    final org.koin.core.qualifier.Qualifier qualifier;

    final Function0 parameters;

    public CartDialogViewModelProvider(LifecycleOwner lifecycleOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.lifecycleOwner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // A null qualifier and null parameters, as passed from the dialog's constructor, select
        // Koin's default definition with no parameters.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CartDialogViewModel.class), qualifier, function0);
    }

}
