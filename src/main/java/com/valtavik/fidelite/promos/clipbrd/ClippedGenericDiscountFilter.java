/*
 * Keeps a discount only when getClipped reports it as clipped; its test matches the other clipped
 * filter and holds no state of its own.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

final class ClippedGenericDiscountFilter<T> implements Predicate<Discount> {
    public static final ClippedGenericDiscountFilter INSTANCE = new ClippedGenericDiscountFilter<>();

    ClippedGenericDiscountFilter() {
    }

    @Override
    public final boolean test(Discount discount) {
        return discount.getClipped();
    }
}
