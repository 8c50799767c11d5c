/*
 * Click handler for a whole promo row. On click it hands the captured gift item to the captured
 * callback, and a null callback turns the click into a no-op.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.view.View;

import com.valtavik.fidelite.domain.model.GiftViewModel;

import kotlin.jvm.functions.Function1;

final class GiftClickListener implements View.OnClickListener {
    final Function1 $giftListener;
    final GiftViewModel $giftItem;

    GiftClickListener(Function1 giftListener, GiftViewModel giftItem) {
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
