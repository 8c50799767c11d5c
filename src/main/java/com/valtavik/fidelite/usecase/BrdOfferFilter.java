/*
 * Predicate over discounts that is true only when the offer type equals "B"; LoadPromoUseCase
 * passes its shared instance to a sequence filter over generic offers.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Discount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BrdOfferFilter extends Lambda<Boolean> implements Function1<Discount, Boolean> {
    public static final BrdOfferFilter BRD_FILTER = new BrdOfferFilter();

    BrdOfferFilter() {
        // Arity one, as the Kotlin Lambda base expects.
        super(1);
    }

    public final boolean isBrdOffer(Discount discount) {
        // Equality is null-safe, so a null offer type gives false.
        return Intrinsics.areEqual((Object) discount.getOfferType(), (Object) "B");
    }

    @Override
    public Boolean invoke(Discount discount) {
        return isBrdOffer(discount);
    }
}
