/*
 * Handles a tap on a promo's activation button. It makes the card's progress bar visible, then
 * passes the stored item to the activation callback. Nothing here hides the spinner again;
 * BrdViewHolder.bindBrd hides it the next time the card is bound.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.drawable2.ViewIds;

import app.view.ViewUtils;

import kotlin.jvm.functions.Function1;

final class BdrClickListener implements View.OnClickListener {
    final View itemView;
    final Function1 bdrListener;
    final PromoVPViewModel item;

    BdrClickListener(View itemView, Function1 bdrListener, PromoVPViewModel item) {
        this.itemView = itemView;
        this.bdrListener = bdrListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProgressBar progressBar = (ProgressBar)itemView.findViewById(ViewIds.progres_bar);
        ViewUtils.visible(progressBar);
        this.bdrListener.invoke(this.item);
    }
}
