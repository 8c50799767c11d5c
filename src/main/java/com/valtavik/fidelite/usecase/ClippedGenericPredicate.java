/*
 * Keeps only clipped discounts. ClippedPromoOfferUseCase filters the generic offers list with it
 * before merging them with the other lists.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

final class ClippedGenericPredicate<T> implements Predicate<Discount> {
    public static final ClippedGenericPredicate INSTANCE = new ClippedGenericPredicate();

    ClippedGenericPredicate() {
    }

    @Override
    public final boolean test(Discount discount) {
        return discount.getClipped();
    }
}
