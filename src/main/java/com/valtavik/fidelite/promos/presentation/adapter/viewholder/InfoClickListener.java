/*
 * Forwards a tap on the card's info icon to showBdrInfo, along with the promo item captured when
 * the listener was created.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.view.View;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;

import kotlin.jvm.functions.Function1;

final class InfoClickListener implements View.OnClickListener {
    final Function1 showBdrInfo;
    final PromoVPViewModel item;

    InfoClickListener(Function1 showBdrInfo, PromoVPViewModel item) {
        this.showBdrInfo = showBdrInfo;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        showBdrInfo.invoke(this.item);
    }
}
