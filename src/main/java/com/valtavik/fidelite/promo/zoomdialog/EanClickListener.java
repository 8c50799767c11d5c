/*
 * Handles a tap on the EAN codes area. It records the click with the analytics manager, then opens
 * the scan screen with the promo's EAN codes and the discount-check mode text.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.content.Context;
import android.view.View;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.promos.R;

import java.util.ArrayList;

final class EanClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        PromoZoomDialog.analyticsManager(dialog).trackEanClick();

        Context context = dialog.getContext();
        // getContext is null once the fragment is detached. The analytics event has already been
        // sent, but no navigation happens.
        if (context != null) {
            // A new ArrayList copy of the promo's EAN list is what goToScan receives.
            ArrayList<String> eanArrayList = new ArrayList<>(promo.getEan());
            String string = dialog.getString(R.string.scan_mode_discount_check);
            NavigationKt.goToScan(context, eanArrayList, string);
        }

    }

    final PromoVPViewModel promo;
    final PromoZoomDialog dialog;

    EanClickListener(PromoVPViewModel promo, PromoZoomDialog dialog, View view) {
        this.promo = promo;
        this.dialog = dialog;
    }
}
