/*
 * Keeps only clipped discounts. ClippedPromoOfferUseCase filters the highlighted offers with it,
 * and those are mapped with the highlighted flag set.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

final class ClippedHighlightedPredicate<T> implements Predicate<Discount> {
    public static final ClippedHighlightedPredicate INSTANCE = new ClippedHighlightedPredicate();

    ClippedHighlightedPredicate() {
    }

    @Override
    public final boolean test(Discount discount) {
        return discount.getClipped();
    }
}
