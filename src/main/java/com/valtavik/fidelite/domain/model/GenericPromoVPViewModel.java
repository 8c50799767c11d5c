package com.valtavik.fidelite.domain.model;

import java.io.Serializable;

/**
 * What every promo shown in the promo lists has: its id, its coupon type, whether it is new to
 * the user and its validity (a number of days, as text). PromoVPViewModel and the other promo
 * view objects extend it.
 */
public abstract class GenericPromoVPViewModel implements Serializable {

    /**
     * The kinds of coupon that the screens treat apart.
     */
    public enum CouponType {
        BRD_COUPON,
        P_COUPON,
        PARTNERSHIP_COUPON,
        MYSTERY_COUPON
    }

    private String id;
    private CouponType couponType;
    private boolean isNew;
    private String validity;

    protected GenericPromoVPViewModel() {
        this("", null, false, "");
    }

    protected GenericPromoVPViewModel(String id, CouponType couponType, boolean isNew, String validity) {
        this.id = id;
        this.couponType = couponType;
        this.isNew = isNew;
        this.validity = validity;
    }

    public String getId() {
        return id;
    }

    public CouponType getCouponType() {
        return couponType;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getValidity() {
        return validity;
    }
}
