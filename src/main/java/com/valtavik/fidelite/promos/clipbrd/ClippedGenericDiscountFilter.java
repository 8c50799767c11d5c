package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import f.c.e0.q;

/**
 * Keeps only clipped discounts. Used on the generic offer list before mapping.
 */
final class ClippedGenericDiscountFilter<T> implements q<Discount> {
    public static final ClippedGenericDiscountFilter INSTANCE = new ClippedGenericDiscountFilter<>();

    ClippedGenericDiscountFilter() {
    }

    @Override
    public final boolean a(Discount discount) {
        return discount.getClipped();
    }
}
