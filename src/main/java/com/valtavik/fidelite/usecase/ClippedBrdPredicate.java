/*
 * Keeps only clipped discounts. ClippedPromoOfferUseCase applies it to the brd offers before
 * mapping them to view models.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

final class ClippedBrdPredicate<T> implements Predicate<Discount> {
    public static final ClippedBrdPredicate INSTANCE = new ClippedBrdPredicate();

    ClippedBrdPredicate() {
    }

    @Override
    public final boolean test(Discount discount) {
        return discount.getClipped();
    }
}
