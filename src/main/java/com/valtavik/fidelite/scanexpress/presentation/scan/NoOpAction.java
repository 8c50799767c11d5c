/*
 * Shared no-argument callback that does nothing and returns Unit, for a Kotlin function parameter
 * that needs a value when no action is wanted.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan;

final class NoOpAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final com.valtavik.fidelite.scanexpress.presentation.scan.NoOpAction INSTANCE = new NoOpAction();
    
    @java.lang.Override()
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
    
    NoOpAction() {
        super(0);
    }
}
