/*
 * Supplies one shared ContextLauncher whose openContext does nothing, so callers can hold a
 * launcher without a null check; the private constructor keeps instance as the only object.
 */
package com.valtavik.fidelite.card.presentation;

public final class ContextCheckHandler implements com.valtavik.fidelite.presentation.ContextLauncher {
    @kotlin.jvm.JvmField()
    @org.jetbrains.annotations.NotNull()
    public static final com.valtavik.fidelite.card.presentation.ContextCheckHandler instance = new com.valtavik.fidelite.card.presentation.ContextCheckHandler();
    
    private ContextCheckHandler() {
        super();
    }
    
    @java.lang.Override()
    public void openContext(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
    }
}
