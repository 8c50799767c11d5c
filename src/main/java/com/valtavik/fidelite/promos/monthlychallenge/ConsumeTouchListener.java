/*
 * Swallows every touch on any view it is set on by reporting each event as handled, using one
 * shared stateless instance.
 */
package com.valtavik.fidelite.promos.monthlychallenge;

import android.view.MotionEvent;
import android.view.View;

// filter touch event on zoom screen
final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
