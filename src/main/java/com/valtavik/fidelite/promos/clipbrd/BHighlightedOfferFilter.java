package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import f.c.e0.q;

/**
 * Only offer type "B" passes. Used on highlighted offers during unclip.
 */
final class BHighlightedOfferFilter<T> implements q<Discount> {
    public static final BHighlightedOfferFilter INSTANCE = new BHighlightedOfferFilter<>();

    BHighlightedOfferFilter() {
    }

    @Override
    public final boolean a(Discount discount) {
        return "B".equals(discount.getOfferType());
    }
}
