/*
 * Binds the empty-list row. Each bind shows or hides the notification-activation button according
 * to the acceptance flag given at construction, then wires the button's click to the
 * showNotification callback. The bound item and the highlight flag are ignored.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import app.view.ViewUtils;

import com.valtavik.fidelite.drawable2.ViewIds;
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * [EmptyViewHolder] shows the button to activate notifications unless they are already accepted
 */
public final class EmptyViewHolder extends BindableViewHolder {

    /**
     * May be null. Only an explicit true hides the button, so both null and false leave it
     * visible.
     */
    private final Boolean isNotificationAccepted;
    private final Function0<Unit> showNotification;

    public EmptyViewHolder(@NotNull View itemView, Boolean isNotificationAccepted, @NotNull Function0<Unit> showNotification) {
        super(itemView);
        this.isNotificationAccepted = isNotificationAccepted;
        this.showNotification = showNotification;
    }

    @Override
    public <T> void bind(T item, boolean isHighlighted) {
        if (Intrinsics.areEqual(this.isNotificationAccepted, true)) {
            ViewUtils.gone((Button) this.itemView.findViewById(ViewIds.activate_notifs));
        } else {
            ViewUtils.visible((Button) this.itemView.findViewById(ViewIds.activate_notifs));
        }
        ((Button) this.itemView.findViewById(ViewIds.activate_notifs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showNotification.invoke();
            }
        });
    }
}
