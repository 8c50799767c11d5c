package com.valtavik.fidelite.account.presentation.faq.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentFactory;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;

/**
 * The zoom dialog of a promo shown outside the promo list (no favourite store known): monthly
 * challenges get their own dialog, every other promo the promo zoom dialog. The arguments are
 * those the dialogs' own newInstance methods set.
 */
public final class PromoDialogs {
    // Named by class name, so this file builds while the dialogs are still left out of the build.
    private static final String PROMO_ZOOM_DIALOG = "com.valtavik.fidelite.promo.zoomdialog.PromoZoomDialog";
    private static final String MONTHLY_CHALLENGE_ZOOM_DIALOG = "com.valtavik.fidelite.promos.monthlychallenge.MonthlyChallengeZoomDialog";

    private PromoDialogs() {
    }

    public static DialogFragment create(PromoVPViewModel promo) {
        boolean monthlyChallenge = promo != null && promo.isMonthlyChallenge();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PROMO_CLICKED", promo);
        bundle.putBoolean(monthlyChallenge ? "is_highlighted" : "HIGHLIGHTED", false);
        bundle.putString("FAVORITE_STORE", "");
        DialogFragment dialog = (DialogFragment) new FragmentFactory().instantiate(PromoDialogs.class.getClassLoader(),
                monthlyChallenge ? MONTHLY_CHALLENGE_ZOOM_DIALOG : PROMO_ZOOM_DIALOG);
        dialog.setArguments(bundle);
        return dialog;
    }
}
