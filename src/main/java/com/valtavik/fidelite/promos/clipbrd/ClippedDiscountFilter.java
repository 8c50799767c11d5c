package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import f.c.e0.q;

/**
 * Keeps only clipped discounts. Used on the BRD offer list before mapping.
 */
final class ClippedDiscountFilter<T> implements q<Discount> {
    public static final ClippedDiscountFilter INSTANCE = new ClippedDiscountFilter<>();

    ClippedDiscountFilter() {
    }

    @Override
    public final boolean a(Discount discount) {
        return discount.getClipped();
    }
}
