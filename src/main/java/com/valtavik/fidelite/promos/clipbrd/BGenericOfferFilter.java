package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import f.c.e0.q;

/**
 * Only offer type "B" passes. Used on generic offers during unclip.
 */
final class BGenericOfferFilter<T> implements q<Discount> {
    public static final BGenericOfferFilter INSTANCE = new BGenericOfferFilter<>();

    BGenericOfferFilter() {
    }

    @Override
    public final boolean a(Discount discount) {
        return "B".equals(discount.getOfferType());
    }
}
