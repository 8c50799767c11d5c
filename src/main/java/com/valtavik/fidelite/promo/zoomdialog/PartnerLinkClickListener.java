package com.valtavik.fidelite.promo.zoomdialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;

/**
 * Opens the promo link with ACTION_VIEW. startActivity throws ActivityNotFoundException when no
 * app handles the URI.
 */
final class PartnerLinkClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(promo.getLink()));
        dialog.startActivity(intent);
    }

    final PromoVPViewModel promo;
    final PromoZoomDialog dialog;

    PartnerLinkClickListener(PromoVPViewModel promo, PromoZoomDialog dialog, View view) {
        this.promo = promo;
        this.dialog = dialog;
    }
}
