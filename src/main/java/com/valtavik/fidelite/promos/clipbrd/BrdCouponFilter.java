/*
 * Passes a promo view model only when its coupon type is BRD_COUPON; the enum is compared by
 * identity, so a null coupon type yields false rather than throwing.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

import io.reactivex.functions.Predicate;

final class BrdCouponFilter<T> implements Predicate<GenericPromoVPViewModel> {
    public static final BrdCouponFilter INSTANCE = new BrdCouponFilter<>();

    BrdCouponFilter() {
    }

    @Override
    public final boolean test(GenericPromoVPViewModel genericPromoVPViewModel) {
        return genericPromoVPViewModel.getCouponType() == GenericPromoVPViewModel.CouponType.BRD_COUPON;
    }
}
