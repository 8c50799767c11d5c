package com.valtavik.fidelite.scanexpress.presentation.scan;

import kotlin.jvm.internal.Reflection;

/**
 * Resolves ScanProductViewModel on first getValue of the fragment's lazy, not at construction. The
 * lookup is keyed by its Kotlin class.
 */
public final class ScanProductViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0<com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel> {
    final androidx.lifecycle.j_2 owner;
    final j.b.b.k.a_2 qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel invoke() {
        return (ScanProductViewModel) j.b.a.c.d.a.b_2.a(owner,
                Reflection.getOrCreateKotlinClass(ScanProductViewModel.class), qualifier, parameters);
    }
    
    /**
     * ScanProductFragment passes null for both qualifier and parameters.
     */
    public ScanProductViewModelInitializer(androidx.lifecycle.j_2 owner, j.b.b.k.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
