/*
 * Click handler for a promo row's discover-code button. On click it passes the captured gift item
 * to the captured callback, and it does nothing when that callback is null.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.view.View;

import com.valtavik.fidelite.domain.model.GiftViewModel;

import kotlin.jvm.functions.Function1;

final class DiscoverCodeClickListener implements View.OnClickListener {
    final Function1 $giftListener;
    final GiftViewModel $giftItem;

    DiscoverCodeClickListener(Function1 giftListener, GiftViewModel giftItem) {
        this.$giftListener = giftListener;
        this.$giftItem = giftItem;
    }

    @Override
    public final void onClick(View it) {
        Function1 listener = this.$giftListener;
        if (listener != null) {
            listener.invoke(this.$giftItem);
        }

    }
}
