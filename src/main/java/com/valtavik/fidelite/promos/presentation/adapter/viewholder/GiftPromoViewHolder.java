/*
 * Binds one gift promo row in a RecyclerView. bind forwards only GiftViewModel items to the
 * companion's bindGiftViewModel. That method loads the background and foreground images with
 * Glide, writes the validity text, and attaches click handlers to the row and to its discover-code
 * button. Both handlers receive the same nullable gift callback held by the holder, and the
 * highlight flag only switches between the red and white text variants.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.valtavik.fidelite.domain.model.GiftViewModel;
import com.valtavik.fidelite.drawable2.StringResources;
import com.valtavik.fidelite.drawable2.ViewIds;
import com.valtavik.fidelite.v.items.HtmlTextFormatter;
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * [GiftPromoViewHolder] is in charge of showing gift promo item in RecyclerView
 */
public final class GiftPromoViewHolder extends BindableViewHolder {
    public static final Companion Companion = new Companion(null);

    @Nullable
    private final Function1<GiftViewModel, Unit> giftListener;

    /**
     * Items of any other type are skipped, so the row keeps whatever the previous bind left in its
     * views.
     */
    @Override
    public <T> void bind(T t, boolean flag) {
        if ((t instanceof GiftViewModel)) {
            GiftPromoViewHolder.Companion.bindGiftViewModel(this.itemView, this.giftListener, (GiftViewModel) t,
                    flag);
        }
    }

    public GiftPromoViewHolder(@NotNull View itemView, Function1<? super GiftViewModel, Unit> giftListener) {
        super(itemView);
        // Unchecked narrowing cast. The stored function is only invoked, by the two click
        // listeners, with a GiftViewModel.
        this.giftListener = (Function1<GiftViewModel, Unit>) giftListener;
    }

    /**
     * Holds the binding logic without any state. It works on a plain View, so it needs no holder
     * instance.
     */
    public static final class Companion {
        public final void bindGiftViewModel(@NotNull final View itemView, @Nullable final Function1<? super GiftViewModel, Unit> giftListener, GiftViewModel giftItem, boolean isHighLighted) {
            // The background loads into its view, so a rebind cancels the previous row's load;
            // BackgroundImageLoadListener paints a failure white. An empty URL drops the previous
            // drawable and gets opaque white.
            if (giftItem.getImageBackground().length() > 0) {
                Glide.with(itemView.getContext()).load(giftItem.getImageBackground()).apply((new RequestOptions()).override(600, 600)).addListener(new BackgroundImageLoadListener(itemView)).into((ImageView) itemView.findViewById(ViewIds.background_gift));
            } else {
                Glide.with(itemView.getContext()).clear((ImageView) itemView.findViewById(ViewIds.background_gift));
                ((ImageView) itemView.findViewById(ViewIds.background_gift)).setBackgroundColor(Color.WHITE);
            }

            if (giftItem.getImageForeground().length() > 0) {
                // override(600, 600) asks Glide for a 600 by 600 pixel decode rather than the
                // view's size. An empty foreground URL clears the image instead of loading.
                Glide.with(itemView.getContext()).load(giftItem.getImageForeground()).apply((new RequestOptions()).override(600, 600)).into((ImageView) itemView.findViewById(ViewIds.image_view_gift));
            } else {
                // Clearing cancels any pending foreground load and removes the earlier image, so a
                // recycled row does not keep the previous gift's picture.
                Glide.with(itemView.getContext()).clear((ImageView) itemView.findViewById(ViewIds.image_view_gift));
            }

            // Validity must parse as an integer, or parseInt throws NumberFormatException and the
            // bind fails. Zero selects the last-day message, and any other value, for example "3",
            // is inserted into the remaining-time template.
            if (Integer.parseInt(giftItem.getValidity()) == 0) {
                TextView view = itemView.findViewById(ViewIds.max_gift_text_view);
                HtmlTextFormatter.Companion formatter = HtmlTextFormatter.Companion;
                // Highlighted rows use the white string and other rows the red one, so
                // isHighLighted false gives promo_last_day_red.
                String string = itemView.getContext().getString((!isHighLighted) ? StringResources.promo_last_day_red : StringResources.promo_last_day_white);
                view.setText(formatter.fromHtml(string));
            } else {
                HtmlTextFormatter.Companion formatter = HtmlTextFormatter.Companion;
                String string = itemView.getContext().getString((!isHighLighted) ? StringResources.promo_remaining_time : StringResources.promo_remaining_time_white, new Object[]{giftItem.getValidity()});
                CharSequence text = formatter.fromHtml(string);
                // SpannableStringBuilder copies the formatted text and its spans into a mutable
                // spannable before the text is set.
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                TextView maxGiftText = itemView.findViewById(ViewIds.max_gift_text_view);
                maxGiftText.setText(spannableString);
            }

            // New listeners are created on each bind and replace the previous ones, so a click
            // reports the item currently bound. The row and the button forward the same item to
            // the same callback.
            itemView.setOnClickListener((View.OnClickListener) (new GiftClickListener(giftListener, giftItem)));
            ((Button) itemView.findViewById(ViewIds.discover_code_btn)).setOnClickListener((View.OnClickListener) (new DiscoverCodeClickListener(giftListener, giftItem)));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
