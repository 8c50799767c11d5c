/*
 * Lazy initializer that, when invoked, asks Koin for the ScanProductViewModel tied to the given
 * lifecycle owner, passing the qualifier and parameter supplier through unchanged; the fragment
 * passes null for both.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan;

import kotlin.jvm.internal.Reflection;

public final class ScanProductViewModelInitializer extends kotlin.jvm.internal.Lambda<com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel> implements kotlin.jvm.functions.Function0<com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel> {
    final androidx.lifecycle.LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel invoke() {
        // Koin resolves the view model through the owner's view model store, so repeated calls for
        // the same owner return the retained instance instead of building a new one.
        return (ScanProductViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(ScanProductViewModel.class), qualifier, parameters);
    }
    
    public ScanProductViewModelInitializer(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
