package com.valtavik.fidelite.notification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import h.h0.c.Function0;
import h.h0.d.Lambda;
import h.h0.d.Reflection;

// Lazily resolves the dialog's view model through Koin
public final class NotificationViewModelInitializer extends Lambda implements Function0 {
    /**
     * The dialog passes itself as owner and null for both qualifier and parameters.
     */
    final j_2 owner;
    final j.b.b.k.a_2 qualifier;
    final Function0 parameters;

    public NotificationViewModelInitializer(j_2 owner, j.b.b.k.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Called on the first read of the lazy property, not when the dialog is constructed.
        return j.b.a.c.d.a.b_2.a(owner, Reflection.a(NotificationViewModel.class), qualifier, parameters);
    }
}
