/*
 * Singleton navigator for promotions. It picks the zoom dialog type from the promo model and
 * launches the clipped-offers screen. INSTANCE is created in the static initializer, and the
 * private constructor stops other code from creating more instances.
 */
package com.valtavik.fidelite.presentation;

import android.content.Context;
import android.content.Intent;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.promos.presentation.activity.ClippedOffersActivity;
import com.valtavik.fidelite.promos.monthlychallenge.MonthlyChallengeZoomDialog;
import com.valtavik.fidelite.promo.zoomdialog.PromoZoomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PromoNavigationImpl implements PromoNavigation {
    public static final PromoNavigationImpl INSTANCE;

    @Override
    public androidx.fragment.app.DialogFragment createPromoFragment(PromoVPViewModel promoVPViewModel, String favoriteStore) {
        Intrinsics.checkParameterIsNotNull(promoVPViewModel, "promoVPViewModel");
        Intrinsics.checkParameterIsNotNull(favoriteStore, "favoriteStore");
        // Monthly challenges get their own dialog, and every other promo uses the generic zoom
        // dialog. Both are created with false and the favorite store.
        return promoVPViewModel.isMonthlyChallenge() ? MonthlyChallengeZoomDialog.Companion.newInstance(promoVPViewModel, false, favoriteStore) : PromoZoomDialog.Companion.newInstance(promoVPViewModel, false, favoriteStore);
    }

    @Override
    public void openClippedOffers(Context context, Integer includedOption) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, ClippedOffersActivity.class);
        // The extra is set only when an option is given, so a receiver sees no CLIPPED_OFFERS key
        // when the option is null.
        if (includedOption != null) {
            intent.putExtra("CLIPPED_OFFERS", includedOption.intValue());
        }

        context.startActivity(intent);
    }

    private PromoNavigationImpl() {
    }

    static {
        PromoNavigationImpl instance = new PromoNavigationImpl();
        INSTANCE = instance;
    }
}
