package com.valtavik.fidelite.promo.zoomdialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;

/**
 * Opens the promo link with ACTION_VIEW. When no app handles the URI, nothing opens.
 */
final class PartnerLinkClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(promo.getLink()));
        try {
            dialog.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can handle the link; nothing to open.
        }
    }

    final PromoVPViewModel promo;
    final PromoZoomDialog dialog;

    PartnerLinkClickListener(PromoVPViewModel promo, PromoZoomDialog dialog, View view) {
        this.promo = promo;
        this.dialog = dialog;
    }
}
