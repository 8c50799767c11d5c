package com.valtavik.fidelite.promo.zoomdialog;

import android.view.View;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.promos.R;

import common.view.ViewUtils;

/**
 * Starts activation ("clip") of the promo through the view model that matches the dialog's
 * highlighted flag.
 */
final class ActivateClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {

        View button = dialog.findCachedView(R.id.activate_promo);
        // The button is hidden before the request. The dialog learns the result only through the
        // observed promo list and loading data.
        ViewUtils.visibleOrGone(button, false);
        View progressBar = dialog.findCachedView(R.id.progressBar);
        ViewUtils.visibleOrInvisible(progressBar, true);
        if (PromoZoomDialog.isHighlighted(dialog)) {
            PromoZoomDialog.promoFragmentViewModel(dialog).clip(promo.getId());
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
