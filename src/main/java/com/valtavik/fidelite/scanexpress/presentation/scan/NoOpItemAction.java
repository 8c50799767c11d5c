/*
 * Singleton one-argument callback that takes a ScanExpressCartItem, ignores it and returns Unit.
 * The scan fragment passes it to the basket item view holder for an item action it does not
 * handle.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan;

final class NoOpItemAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem, kotlin.Unit> {
    public static final com.valtavik.fidelite.scanexpress.presentation.scan.NoOpItemAction INSTANCE = new NoOpItemAction();
    
    @java.lang.Override()
    public final kotlin.Unit invoke(@org.jetbrains.annotations.NotNull()
    com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem it) {
        return kotlin.Unit.INSTANCE;
    }
    
    NoOpItemAction() {
        super(1);
    }
}
