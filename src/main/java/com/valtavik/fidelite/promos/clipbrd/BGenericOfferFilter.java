/*
 * Keeps only discounts whose offer type is exactly "B"; a null offer type fails the test because
 * the literal is the receiver of equals.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

final class BGenericOfferFilter<T> implements Predicate<Discount> {
    public static final BGenericOfferFilter INSTANCE = new BGenericOfferFilter<>();

    BGenericOfferFilter() {
    }

    @Override
    public final boolean test(Discount discount) {
        return "B".equals(discount.getOfferType());
    }
}
