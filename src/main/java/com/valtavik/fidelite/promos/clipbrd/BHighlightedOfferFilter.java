/*
 * Passes a discount only when its offer type equals "B"; the shared instance holds no state, and a
 * null type yields false.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

final class BHighlightedOfferFilter<T> implements Predicate<Discount> {
    public static final BHighlightedOfferFilter INSTANCE = new BHighlightedOfferFilter<>();

    BHighlightedOfferFilter() {
    }

    @Override
    public final boolean test(Discount discount) {
        return "B".equals(discount.getOfferType());
    }
}
