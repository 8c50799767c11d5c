/*
 * Function object mapping a LinearLayoutManager to an item position derived from its first visible
 * item.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import androidx.recyclerview.widget.LinearLayoutManager;

final class SpanCountCalculator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final com.valtavik.fidelite.card.presentation.facilities.SpanCountCalculator INSTANCE = new SpanCountCalculator();
    
    SpanCountCalculator() {
        super(1);
    }
    
    // two items past the position reported by the layout manager
    public final int invoke(androidx.recyclerview.widget.LinearLayoutManager layoutManager) {
        // Example: a first visible item at 5 gives 7. With nothing visible the manager reports
        // NO_POSITION (-1), giving 1.
        return layoutManager.findFirstVisibleItemPosition() + 2;
    }
    
    @java.lang.Override()
    public Object invoke(Object layoutManager) {
        return invoke((LinearLayoutManager) layoutManager);
    }
}
