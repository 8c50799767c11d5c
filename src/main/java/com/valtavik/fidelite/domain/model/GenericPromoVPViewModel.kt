package com.valtavik.fidelite.domain.model

/**
 * The order of the clipped offers: BRD offers first, then monthly challenges, partnership,
 * mystery coupons and the other promos.
 */
fun GenericPromoVPViewModel.getPriority(): Int = when (couponType) {
    GenericPromoVPViewModel.CouponType.BRD_COUPON -> 0
    GenericPromoVPViewModel.CouponType.P_COUPON -> 1
    GenericPromoVPViewModel.CouponType.PARTNERSHIP_COUPON -> 2
    GenericPromoVPViewModel.CouponType.MYSTERY_COUPON -> 3
    else -> 4
}
