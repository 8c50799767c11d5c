/*
 * Provides one shared dialog click listener that dismisses whichever dialog it is attached to,
 * ignoring which button was pressed; instance and INSTANCE refer to the same object.
 */
package com.valtavik.fidelite.card.presentation;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    @kotlin.jvm.JvmField()
    @org.jetbrains.annotations.NotNull()
    public static final com.valtavik.fidelite.card.presentation.DismissClickListener instance = new com.valtavik.fidelite.card.presentation.DismissClickListener();

    public static final DismissClickListener INSTANCE = instance;
    
    DismissClickListener() {
        super();
    }
    
    @java.lang.Override()
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
