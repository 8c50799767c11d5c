/*
 * Builds the ProfilFormQuestionViewModel for a lifecycle owner through Koin's getViewModel when a
 * Lazy first asks for it, keeping the owner, qualifier and parameters until then.
 */
package com.valtavik.fidelite.card.presentation.activatefacilities;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VmLazyInitializer extends Lambda implements Function0 {
    final LifecycleOwner val$owner;
    final org.koin.core.qualifier.Qualifier val$qualifier;
    final Function0 val$parameters;

    public VmLazyInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        val$owner = owner;
        val$qualifier = qualifier;
        val$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner lifecycleOwner = val$owner;
        // The class is fixed here, so the qualifier and parameters only pick among definitions of
        // that one type; nulls pass through unchanged.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(ProfilFormQuestionViewModel.class), val$qualifier, val$parameters);
    }
}
