/*
 * Passes a discount exactly when its clipped flag is set, so a stream filtered by the shared
 * instance keeps only clipped offers.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

final class ClippedDiscountFilter<T> implements Predicate<Discount> {
    public static final ClippedDiscountFilter INSTANCE = new ClippedDiscountFilter<>();

    ClippedDiscountFilter() {
    }

    @Override
    public final boolean test(Discount discount) {
        return discount.getClipped();
    }
}
