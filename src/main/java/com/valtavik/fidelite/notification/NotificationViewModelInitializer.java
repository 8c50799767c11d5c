package com.valtavik.fidelite.notification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the dialog's view model through Koin
public final class NotificationViewModelInitializer extends Lambda implements Function0 {
    /**
     * Kept for invoke; NotificationDialog passes itself as owner and null for both qualifier and
     * parameters.
     */
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public NotificationViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since the Lazy calls invoke with no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Koin's getViewModel returns the NotificationViewModel held for this owner, creating it
        // with its dependencies on the first request.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), qualifier, parameters);
    }
}
