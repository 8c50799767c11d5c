/*
 * Contract for building a promotion dialog from a promo model and a store, and for opening clipped
 * offers.
 */
package com.valtavik.fidelite.presentation;

import android.content.Context;

import com.valtavik.fidelite.domain.model.PromoVPViewModel;

public interface PromoNavigation {
    androidx.fragment.app.DialogFragment createPromoFragment(PromoVPViewModel promoVPViewModel, String mainStore);

    void openClippedOffers(Context context, Integer includedOption);
}
