/*
 * Builds the view model for the Lazy in ScanActivity. On each invoke it asks Koin's getViewModel
 * for a BaseViewModel tied to the given lifecycle owner, using the stored qualifier and parameter
 * supplier. The owner scopes the instance, so repeated calls with the same owner return the same
 * view model.
 */
package com.valtavik.fidelite.scan.presentation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.presentation.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ScanExpressViewModelInitializer extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        Qualifier viewModelQualifier = this.qualifier;
        Function0 viewModelParameters = this.parameters;
        Class viewModelClass = BaseViewModel.class;
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Koin
        // expects. The null qualifier and parameters from ScanActivity select the default
        // definition.
        return LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(viewModelClass), viewModelQualifier, viewModelParameters);
    }

    public ScanExpressViewModelInitializer(LifecycleOwner $receiver, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.owner = $receiver;
        this.qualifier = $qualifier;
        this.parameters = $parameters;
    }
}
