/*
 * Handles a tap on the legal-mention link. It chooses the message by whether the promo has EAN
 * codes and shows it in a cancelable alert with the legal-mentions title.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.promos.R;

final class LegalMentionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // A non-empty EAN list selects the EAN wording. An empty list selects the no-EAN wording.
        String string = !promo.getEan().isEmpty() ? dialog.getString(R.string.promo_legal_mention_ean_content) : dialog.getString(R.string.promo_legal_mention_no_ean_content);
        // requireContext throws IllegalStateException if the fragment is not attached when the tap
        // arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setCancelable(true).setMessage(string).setTitle(R.string.promo_legal_mentions_title);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        builder.setPositiveButton(android.R.string.ok, new LegalMentionDismissListener(alertDialog));
        builder.show();
    }

    final PromoVPViewModel promo;
    final PromoZoomDialog dialog;

    LegalMentionClickListener(PromoVPViewModel promo, PromoZoomDialog dialog, View view) {
        this.promo = promo;
        this.dialog = dialog;
    }
}
