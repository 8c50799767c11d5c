/*
 * Handles a tap on the dialog's activate button. It hides the button, shows the loader and sends
 * the promo id to one of two view models. The dialog observes that same view model for loading,
 * errors and the refreshed promo list.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.view.View;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.promos.R;

import app.view.ViewUtils;

final class ActivateClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {

        View button = dialog.findCachedView(R.id.activate_promo);
        ViewUtils.showOrGone(button, false);
        View progressBar = dialog.findCachedView(R.id.loader);
        ViewUtils.showOrInvisible(progressBar, true);
        // The highlighted flag, read from the dialog arguments, selects the same view model the
        // dialog observes in that mode.
        if (PromoZoomDialog.isHighlighted(dialog)) {
            PromoZoomDialog.promoFragmentViewModel(dialog).activatePromo(promo.getId());
        } else {
            PromoZoomDialog.listFragmentViewModel(dialog).clip(promo.getId());
        }
    }

    final PromoVPViewModel promo;
    final PromoZoomDialog dialog;

    ActivateClickListener(PromoVPViewModel promo, PromoZoomDialog dialog, View view) {
        this.promo = promo;
        this.dialog = dialog;
    }
}
