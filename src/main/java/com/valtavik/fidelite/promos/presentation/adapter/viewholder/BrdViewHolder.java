/*
 * Renders one promo card from a PromoVPViewModel onto an item view in one of three states: already
 * activated, not activatable yet, or ready to activate. All binding runs through the companion's
 * public bindBrd; the view holder's bind only supplies the three callbacks stored at construction.
 * Each state shows one block or button, hides the other two, and attaches one of this package's
 * click listeners. Those listeners show a spinner and forward the item to a callback. Every bind
 * hides both spinners again.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.drawable2.ColorResources;
import com.valtavik.fidelite.drawable2.StringResources;
import com.valtavik.fidelite.drawable2.ViewIds;
import com.valtavik.fidelite.v.items.HtmlTextFormatter;
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder;

import app.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

public final class BrdViewHolder extends BindableViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Callbacks for activation, unclip and info taps; bind forwards all three to bindBrd on each
     * call.
     */
    private final Function1<PromoVPViewModel, Unit> bdrListener;
    private final Function1<PromoVPViewModel, Unit> unClipBdrListener;
    private final Function1<PromoVPViewModel, Unit> showBdrInfo;

    public static final class Companion {
        /**
         * Picks the card colour from the amount in three bands. The exactly-ten test truncates, so
         * any amount from 10.0 up to but not including 11.0 counts as ten. For example, 10.7 casts
         * to 10 and gets the exactly-ten colour, 9.99 gets the under-ten colour and 11.0 the
         * above-ten one.
         */
        private final int getBrdBackgroundColor(float amount) {
            return amount < (float) 10 ? ColorResources.under_10_discounts : (int)amount == 10 ? ColorResources.exactly_10_discounts : ColorResources.above_10_discounts;
        }

        /**
         * Fills each field of the card and wires its clicks. textInWhite only switches the string
         * resources used for the remaining-days and max-use texts. The steps must run in this
         * order because the availability branch further down rewrites the validity label set
         * first.
         */
        public final void bindBrd(PromoVPViewModel item, View itemView, Function1<? super PromoVPViewModel, Unit> bdrListener, Function1<? super PromoVPViewModel, Unit> unClipBdrListener, Function1<? super PromoVPViewModel, Unit> showBdrInfo, boolean textInWhite) {
            TextView onlyForMeView = (TextView)itemView.findViewById(ViewIds.only_for_me_brd);
            onlyForMeView.setVisibility(item.getOnlyForMe() ? View.VISIBLE : View.GONE);
            ((CardView)itemView.findViewById(ViewIds.card_brd)).setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), this.getBrdBackgroundColor(item.getNumber())));
            TextView titleView = (TextView)itemView.findViewById(ViewIds.title);
            titleView.setText(item.getTitle());

            Button brdButton = (Button)itemView.findViewById(ViewIds.brd_button);
            brdButton.setText(item.getButtonName());
            TextView textView;
            CharSequence htmlText;
            // Validity text that does not parse as an integer clears the label. Above one, the
            // label shows the remaining days, so "4" fills the remaining-time string with 4. One,
            // zero or a negative value all show the last-day string.
            if (StringsKt.toIntOrNull(item.getValidity()) != null) {
                textView = (TextView)itemView.findViewById(ViewIds.brd_validity_text);
                htmlText = Integer.parseInt(item.getValidity()) > 1 ? HtmlTextFormatter.Companion.fromHtml(itemView.getContext().getString(textInWhite ? StringResources.promo_remaining_time_brd_white : StringResources.promo_remaining_time_brd, item.getValidity())) : HtmlTextFormatter.Companion.fromHtml(itemView.getContext().getString(StringResources.promo_last_day_red));
                textView.setText(htmlText);
            } else {
                ((TextView)itemView.findViewById(ViewIds.brd_validity_text)).setText("");
            }

            textView = (TextView)itemView.findViewById(ViewIds.validity_brd);
            textView.setText(item.getEnd());

            textView = (TextView)itemView.findViewById(ViewIds.brd_max_use);
            // The usable-times count is passed as a string argument into the HTML resource and
            // then rendered as styled text.
            htmlText = HtmlTextFormatter.Companion.fromHtml(itemView.getContext().getString(textInWhite ? StringResources.max_use_white : StringResources.max_use, String.valueOf(item.getTimesUsable())));
            textView.setText(htmlText);

            String format;
            // For the one unit compared here, the amount keeps up to two decimals and drops
            // trailing zeros, so 5.0 renders as 5. Any other unit truncates the amount toward
            // zero, so 12.9 with a unit such as % becomes 12%.
            if (Intrinsics.areEqual(item.getUnit(), "\u20ac")) {
                Locale locale = Locale.FRANCE;
                Object[] args = new Object[]{(new DecimalFormat("#.##")).format(item.getNumber()), item.getUnit()};
                format = String.format(locale, "%s%s", Arrays.copyOf(args, args.length));
            } else {
                Locale locale = Locale.FRANCE;
                Object[] args = new Object[]{(int) item.getNumber(), item.getUnit()};
                format = String.format(locale, "%d%s", Arrays.copyOf(args, args.length));
            }

            // The unit is always appended right after the number, so its first index marks where
            // the digits end; both spans below split the text at that index.
            int indexOfK = format.indexOf(item.getUnit());
            SpannableStringBuilder spannable = new SpannableStringBuilder(format);
            TypedValue typedValue = new TypedValue();
            Resources res = itemView.getResources();
            // Reads the proportion dimension as a raw float scale factor, not as a pixel size. The
            // final true asks Android to resolve resource references.
            res.getValue(com.valtavik.fidelite.R.dimen.proportion, typedValue, true);
            float size = typedValue.getFloat();
            // The unit is raised as superscript only when the number is scaled up, and only its
            // first character gets that span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if (size > (float)1) {
                spannable.setSpan(new SuperscriptSpan(), indexOfK, indexOfK + 1, 33);
            }

            // The digits from index 0 up to the unit are always scaled by the proportion. A
            // proportion of 1.5 therefore draws them half again as large, while the unit keeps its
            // normal size.
            spannable.setSpan(new RelativeSizeSpan(size), 0, indexOfK, 33);
            TextView amountView = (TextView)itemView.findViewById(ViewIds.brd_amount);
            amountView.setText(spannable);

            // Logs the raw availability value; the built string is passed as the log message, not
            // as a tag.
            String INFO_ADD_BDR_TAG = "availability" + item.getAvailibility();
            Timber.d(INFO_ADD_BDR_TAG, new Object[0]);
            // Hides both spinners on each bind, so one left visible by BdrClickListener or
            // DeactivateClickListener is cleared before this item's state is applied.
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(ViewIds.progres_bar);
            ViewUtils.gone(progressBar);
            ProgressBar deactivateProgressBar = (ProgressBar) itemView.findViewById(ViewIds.deactivate_progres_bar);
            ViewUtils.gone(deactivateProgressBar);
            TextView validityView;
            Button unactivableButton;
            ConstraintLayout layout;
            // areEqual against true treats a null selected value as not selected. A selected promo
            // shows only the activated block, and a tap on it goes to DeactivateClickListener with
            // the unclip callback.
            if (Intrinsics.areEqual(item.getSelected(), true)) {
                layout = (ConstraintLayout)itemView.findViewById(ViewIds.brdContainer);
                ViewUtils.gone(layout);
                unactivableButton = (Button)itemView.findViewById(ViewIds.brd_unactivable_button);
                ViewUtils.gone(unactivableButton);
                layout = (ConstraintLayout) itemView.findViewById(ViewIds.brd_activated);
                ViewUtils.visible(layout);
                ((ConstraintLayout) itemView.findViewById(ViewIds.brd_activated)).setOnClickListener(new DeactivateClickListener(itemView, unClipBdrListener, item));
            } else if (StringsKt.toIntOrNull(item.getAvailibility()) != null && Integer.parseInt(item.getAvailibility()) >= 1) {
                // Availability that parses to one or more days means the promo cannot be activated
                // yet. This branch replaces the validity label set above. A value of 1 uses the
                // one-day strings; a larger value such as "3" fills the activable-in texts with 3.
                validityView = (TextView) itemView.findViewById(ViewIds.brd_validity_text);
                if (Integer.parseInt(item.getAvailibility()) == 1) {
                    htmlText = HtmlTextFormatter.Companion.fromHtml(itemView.getContext().getString(StringResources.activable_in_colored_one_day));
                } else {
                    htmlText = HtmlTextFormatter.Companion.fromHtml(itemView.getContext().getString(StringResources.activable_in_colored, item.getAvailibility()));
                }

                validityView.setText(htmlText);
                unactivableButton = (Button)itemView.findViewById(ViewIds.brd_unactivable_button);
                String buttonText;
                if (Integer.parseInt(item.getAvailibility()) == 1) {
                    buttonText = itemView.getContext().getString(StringResources.activable_in_one_day);
                } else {
                    buttonText = itemView.getContext().getString(StringResources.activable_in, item.getAvailibility());
                }

                unactivableButton.setText(buttonText);
                // In this state only the disabled button stays visible; the activation container
                // and the activated block are both hidden.
                layout = (ConstraintLayout)itemView.findViewById(ViewIds.brdContainer);
                ViewUtils.gone(layout);
                layout = (ConstraintLayout)itemView.findViewById(ViewIds.brd_activated);
                ViewUtils.gone(layout);
                unactivableButton = (Button)itemView.findViewById(ViewIds.brd_unactivable_button);
                ViewUtils.visible(unactivableButton);
            } else {
                // Fallback for unselected items whose availability is missing, non-numeric or
                // below one. The promo can be activated now, so the container is shown and
                // brd_button gets a BdrClickListener bound to this item.
                layout = (ConstraintLayout)itemView.findViewById(ViewIds.brd_activated);
                ViewUtils.gone(layout);
                layout = (ConstraintLayout)itemView.findViewById(ViewIds.brdContainer);
                ViewUtils.visible(layout);
                ((Button) itemView.findViewById(ViewIds.brd_button)).setOnClickListener(new BdrClickListener(itemView, bdrListener, item));
                unactivableButton = (Button)itemView.findViewById(ViewIds.brd_unactivable_button);
                ViewUtils.gone(unactivableButton);
            }

            ((ImageView) itemView.findViewById(ViewIds.brd_info))
                    .setOnClickListener(new InfoClickListener(showBdrInfo, item));
        }

        // Uses false for textInWhite when its bit is set in the mask.
        public static void bindBrd$default(BrdViewHolder.Companion companion, PromoVPViewModel item, View itemView, Function1 bdrListener, Function1 unClipBdrListener, Function1 showBdrInfo, boolean textInWhite, int mask, Object marker) {
            // Only bit 32 is tested, so a mask of 33 also resets textInWhite and nothing else.
            if ((mask & 32) != 0) {
                textInWhite = false;
            }

            companion.bindBrd(item, itemView, bdrListener, unClipBdrListener, showBdrInfo, textInWhite);
        }

        private Companion() {

        }

        /**
         * Backs the static Companion field; it only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stores the three callbacks, using unchecked casts to narrow their wildcard types to the
     * field types.
     */
    public BrdViewHolder(View view, Function1<? super PromoVPViewModel, Unit> bdrlistener, Function1<? super PromoVPViewModel, Unit> unClipBdrlistener, Function1<? super PromoVPViewModel, Unit> showBdrInfo) {
        super(view);
        this.bdrListener = (Function1<PromoVPViewModel, Unit>)bdrlistener;
        this.unClipBdrListener = (Function1<PromoVPViewModel, Unit>)unClipBdrlistener;
        this.showBdrInfo = (Function1<PromoVPViewModel, Unit>)showBdrInfo;
    }

    @Override
    public <T> void bind(T item, boolean highlight) {
        // Items of any other type are skipped, so the view keeps whatever it showed before.
        if (item instanceof PromoVPViewModel) {
            BrdViewHolder.Companion companion = Companion;
            PromoVPViewModel model = (PromoVPViewModel)item;
            View itemView = this.itemView;

            // Mask 32 forces textInWhite to false whatever literal is passed, so cards bound here
            // always use the non-white string resources.
            BrdViewHolder.Companion.bindBrd$default(companion, model, itemView, ((Function1)this.bdrListener), ((Function1)this.unClipBdrListener), this.showBdrInfo, false, 32, (Object)null);
        }
    }
}
