package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;

import f.c.e0.q;

/**
 * Drops any mapper result that is not a PromoVPViewModel, whichever list it came from.
 */
final class PromoVPFilter<T> implements q<GenericPromoVPViewModel> {
    public static final PromoVPFilter INSTANCE = new PromoVPFilter<>();

    PromoVPFilter() {
    }

    @Override
    public final boolean a(GenericPromoVPViewModel genericPromoVPViewModel) {
        return genericPromoVPViewModel instanceof PromoVPViewModel;
    }
}
