/*
 * Handles a tap on an activated promo block. It shows the deactivation spinner and, if an unclip
 * callback was given, passes the stored item to it.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.drawable2.ViewIds;

import app.view.ViewUtils;

import kotlin.jvm.functions.Function1;

final class DeactivateClickListener implements View.OnClickListener {
    final View itemView;
    final Function1 unClipBdrListener;
    final PromoVPViewModel item;

    DeactivateClickListener(View itemView, Function1 unClipBdrListener, PromoVPViewModel item) {
        this.itemView = itemView;
        this.unClipBdrListener = unClipBdrListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The spinner becomes visible before the null check, so with no callback it stays shown
        // until the card's next bind hides it.
        ProgressBar progressBar = (ProgressBar)itemView.findViewById(ViewIds.deactivate_progres_bar);
        ViewUtils.visible(progressBar);
        // The unclip listener is optional.
        if (this.unClipBdrListener != null) {
            this.unClipBdrListener.invoke(this.item);
        }

    }
}
