package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import h.h0.c.Function0;
import h.h0.d.Lambda;
import h.h0.d.Reflection;

/**
 * Resolves the cart dialog view model for the given lifecycle owner
 */

public final class CartDialogViewModelProvider extends Lambda implements Function0 {

    final LifecycleOwner lifecycleOwner;

    final j.b.b.k.a_2 qualifier;

    final Function0 parameters;

    /**
     * qualifier and parameters may be null. CartArticleDialog passes null for both and itself as
     * the lifecycle owner.
     */
    public CartDialogViewModelProvider(LifecycleOwner lifecycleOwner, j.b.b.k.a_2 qualifier, Function0 parameters) {
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Resolves a CartDialogViewModel for lifecycleOwner, forwarding qualifier and parameters
     * unchanged.
     */
    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.lifecycleOwner;
        j.b.b.k.a_2 qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return j.b.a.c.d.a.b_2.a(owner, Reflection.getOrCreateKotlinClass(CartDialogViewModel.class), qualifier, function0);
    }

}
