/*
 * The dialog posts this to the title view so it runs after layout, when getLineCount and getLayout
 * reflect the text just set; before that the layout can be null. When the title is too long, it
 * builds a spannable from the first five lines' characters plus the see-more string. The appended
 * part becomes a clickable span, underlined and warm grey, that opens an alert with the whole
 * title. It then swaps that text into the title view.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.promos.R;

// Cuts titles longer than five lines and appends a clickable "see more" that opens the full title
final class PromoTitleRunnable implements Runnable {

    @Override
    public final void run() {
        TextView promo_title = (TextView) dialog.findCachedView(R.id.promo_title);
        // Example: a title laid out on 7 lines is cut. One on exactly 5 lines keeps its full text
        // and is left untouched.
        if (promo_title.getLineCount() > 5) {
            TextView promo_title2 = (TextView) dialog.findCachedView(R.id.promo_title);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            promo_title2.setMovementMethod(LinkMovementMethod.getInstance());
            TextView promo_title3 = (TextView) dialog.findCachedView(R.id.promo_title);
            // getLineEnd(4) is the character offset just past the fifth line (index 4). If those
            // five lines hold 180 characters, lineEnd is 180. The offset indexes promo.getTitle(),
            // because that is the text the dialog set before posting.
            int lineEnd = promo_title3.getLayout().getLineEnd(4);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            CharSequence charSequence = promo.getTitle();
            ssb.append(charSequence.subSequence(0, lineEnd));
            ssb.append(dialog.getString(R.string.see_more_text));
            // The span runs from lineEnd + 1 to the end. With lineEnd 180, characters 181 onward
            // are clickable and the character at 180 is not.
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View it) {
                    // The isAdded and null-activity checks stop a late tap, after the dialog has
                    // left, from building an alert with no host.
                    if (dialog.isAdded()) {
                        FragmentActivity activity = dialog.getActivity();
                        if (activity != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
                            builder.setMessage(promo.getTitle()).setPositiveButton("OK", null);
                            builder.show();
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The paint is null-checked before each change; the color also needs the
                    // activity, so a detached dialog keeps the underline but not the grey.
                    if (ds != null) {
                        ds.setUnderlineText(true);
                    }
                    FragmentActivity activity = dialog.getActivity();
                    if (activity != null && ds != null) {
                        ds.setColor(ContextCompat.getColor(activity, R.color.warm_grey));
                    }
                }
            }, lineEnd + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView promo_title4 = (TextView) dialog.findCachedView(R.id.promo_title);
            promo_title4.setText(ssb);
            TextView promo_title5 = (TextView) dialog.findCachedView(R.id.promo_title);
            // Color 0 is fully transparent, so tapping the span draws no highlight behind it.
            promo_title5.setHighlightColor(0);
        }
    }

    final PromoVPViewModel promo;
    final PromoZoomDialog dialog;

    PromoTitleRunnable(PromoVPViewModel promo, PromoZoomDialog dialog, View view) {
        this.promo = promo;
        this.dialog = dialog;
    }
}
