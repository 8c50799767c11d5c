package com.valtavik.fidelite.card.presentation.facilities;

import android.view.View;
import android.widget.TextView;

import com.valtavik.fidelite.resources3.ViewIds;

import kotlin.Unit;

/**
 * Binds one day cell: its width (fixed when the binder is created), the day's letter and number,
 * dimmed when the day can't be chosen.
 */
final class DayViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final int width;
    
    DayViewBinder(int width) {
        super(2);
        this.width = width;
    }
    
    @java.lang.Override()
    public Object invoke(Object view, Object state) {
        invoke((View) view, (FacilityState) state);
        return Unit.INSTANCE;
    }
    
    public final void invoke(android.view.View $receiver, com.valtavik.fidelite.card.presentation.facilities.FacilityState it) {
        app.view.ViewUtils.setWidth($receiver, width);
        TextView tvDayLetter = (TextView) $receiver.findViewById(ViewIds.tvDayLetter);
        tvDayLetter.setText(String.valueOf(it.getDayLetter()));
        TextView tvDayNumber = (TextView) $receiver.findViewById(ViewIds.tvDayNumber);
        tvDayNumber.setText(String.valueOf(it.getDayNumber()));
        // This is the same day-number view as above, so only the number is dimmed and the letter
        // keeps full opacity.
        TextView dimmedDayNumber = (TextView) $receiver.findViewById(ViewIds.tvDayNumber);
        // days that cannot be selected are dimmed
        dimmedDayNumber.setAlpha(it.getSelectable() ? 1.0F : 0.3F);
    }
}
